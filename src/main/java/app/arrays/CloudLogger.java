/*
 * Sends encoded log events through a transport runtime, using a JSON sender when the settings'
 * format is 0 and a proto sender for any other format. The constructor initializes the runtime and
 * gets a sender factory for the backend destination. It wraps both sender suppliers in lazy
 * references, so each sender is built on first use. An event's priority follows the encoder's
 * mode: nonzero gives DEFAULT and zero gives VERY_LOW.
 */
package app.arrays;

import android.content.Context;

public final class CloudLogger implements EventLogger {
    public CloudLogger(Context context, LoggerSettings sdkConfig) {
        this.settings = sdkConfig;

        app.backend.Destination destination = app.backend.Destination.INSTANCE;
        app.runtime.SendRuntime.initialize(context);
        app.runtime.SendRuntime runtime = app.runtime.SendRuntime.getInstance();
        app.runtime.SenderFactory cct = runtime.newFactory(destination);

        // The JSON sender is created only when the destination lists a json encoding; otherwise
        // the field stays null.
        if(app.backend.Destination.supportedEncodings.contains(new app.transport.Encoding("json"))) {
            this.jsonSender = new app.lazy.LazyRef<app.transport.Sender>(new app.logging.JsonSenderSupplier(cct, 1));
        }

        this.protoSender = new app.lazy.LazyRef<app.transport.Sender>(new app.logging.ProtoSenderSupplier(cct, 1));
    }

    @Override
    public final void log(ProtoByteEncoder encoder) {
        // Send the encoded byte data.
        if(this.settings.getFormat() == 0) {
            // Without a JSON sender, format-0 events are dropped silently rather than passed to
            // the proto sender.
            if (this.jsonSender == null) {
                return;
            }

            app.transport.Sender transport = (app.transport.Sender)this.jsonSender.get();
            int format = this.settings.getFormat();
            app.transport.Event event = null;

            if(encoder.mode != 0) {
                byte[] bytes = encoder.encodeToBytes(format);
                event = new app.transport.Event<byte[]>(bytes, app.transport.Priority.DEFAULT);
            } else {
                byte[] lowPriorityBytes = encoder.encodeToBytes(format);
                event = new app.transport.Event<byte[]>(lowPriorityBytes, app.transport.Priority.VERY_LOW);
            }

            transport.send(event);
            return;
        }

        app.transport.Sender sender = (app.transport.Sender)this.protoSender.get();
        // The configured format is read again and handed to the encoder, so the bytes match what
        // the settings ask for.
        int protoFormat = this.settings.getFormat();
        app.transport.Event protoEvent = null;

        if(encoder.mode != 0) {
            byte[] protoBytes = encoder.encodeToBytes(protoFormat);
            protoEvent = new app.transport.Event<byte[]>(protoBytes, app.transport.Priority.DEFAULT);
        } else {
            byte[] lowPriorityProtoBytes = encoder.encodeToBytes(protoFormat);
            protoEvent = new app.transport.Event<byte[]>(lowPriorityProtoBytes, app.transport.Priority.VERY_LOW);
        }

        sender.send(protoEvent);
    }

    public final LoggerSettings settings;
    public app.lazy.LazyRef jsonSender;
    public final app.lazy.LazyRef protoSender;
}
