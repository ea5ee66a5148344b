/*
 * Sends logging events through a transport in either JSON or protobuf form, chosen by the event
 * type in LoggingOptions. The constructor initializes TransportRuntime and creates transports from
 * a factory for the supported destination. log picks the transport, then buildLogEvent marks the
 * event builder held by the CrossProcessLock and stores a wrapper of it on the lock's resource.
 * buildLogEvent then serializes a ClientContext built from that resource and packages the bytes as
 * a low-priority Event for sending.
 */
package app.codec;

import android.content.Context;

import app.callables.JsonTransportFactory;
import app.callables.ProtoTransportFactory;
import app.components.Provider;
import app.library2.DashboardSections;
import app.destinations.SupportedEncodings;
import app.encoders.BaseEncoder;
import app.encoders.EncodingException;
import app.encoders.ObjectEncoder;
import app.feature.CrossProcessLock;
import app.json.JsonWriter;
import app.json.WriterSettings;
import app.runtime.TransportFactory;
import app.runtime.TransportRuntime;
import app.transport.Encoding;
import app.transport.Event;
import app.transport.Priority;
import app.transport.Transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class TransportLogger implements EventLogger {
    public final LoggingOptions samplingMode;
    public Provider jsonTransport;
    public final Provider protoTransport;

    public TransportLogger(Context appContext, LoggingOptions samplingMode) {
        this.samplingMode = samplingMode;
        final SupportedEncodings destination = SupportedEncodings.instance;
        TransportRuntime.initialize(appContext);
        final TransportFactory component = TransportRuntime.getInstance().newFactory(destination);
        // jsonTransport stays null when the destination lacks JSON encoding, and log then drops
        // type-0 events.
        if (SupportedEncodings.encodings.contains(new Encoding("json"))) {
            this.jsonTransport = new Provider<>(new JsonTransportFactory(component, 2));
        }
        // The proto transport is created whatever encodings are listed.
        this.protoTransport = new Provider<>(new ProtoTransportFactory(component, 2));
    }

    public static Event buildLogEvent(final LoggingOptions loggingOptions, final CrossProcessLock crossProcessLock) {
        // The next line sets isDefaultEvent to true only for type 0: 0 ^ 1 is 1, while type 1
        // gives 0 and type 2 gives 3.
        final int firelogEventType = loggingOptions.getFirelogEventType();
        ((EventBuilder) crossProcessLock.handle).isDefaultEvent = 1 == (firelogEventType ^ 1);
        ((EventBuilder) crossProcessLock.handle).dropRecord = Boolean.FALSE;
        ((DashboardSections) crossProcessLock.resource).dashboardData = new EventWrapper((EventBuilder) crossProcessLock.handle);
        final byte[] beginText;
        try {
            LoggingSetup.initialize();
            if (firelogEventType == 0) {
                final ClientContext clientContext = new ClientContext((DashboardSections) crossProcessLock.resource);
                final WriterSettings writerSettings = new WriterSettings();
                com.google.android.play.core.assetpacks.u_2.k.e(writerSettings);
                // Null fields are written out in the JSON form rather than omitted.
                writerSettings.serializeNulls = true;
                final StringWriter stringWriter = new StringWriter();
                try {
                    final JsonWriter jsonWriter = new JsonWriter(stringWriter, writerSettings.indent, writerSettings.newline, writerSettings.colon, writerSettings.serializeNulls);
                    jsonWriter.writeObject(clientContext);
                    jsonWriter.finish();
                    jsonWriter.out.flush();
                }
                catch (IOException ex) {}
                // An IOException while writing is caught, so the bytes hold whatever had reached
                // the StringWriter.
                beginText = stringWriter.toString().getBytes("utf-8");
            }
            else {
                final ClientContext clientContext2 = new ClientContext((DashboardSections) crossProcessLock.resource);
                final EncodingConfigBuilder encodingConfigBuilder = new EncodingConfigBuilder();
                com.google.android.play.core.assetpacks.u_2.k.e(encodingConfigBuilder);
                // Copies are made, so the encoder works on its own maps rather than the builder's.
                final HashMap map = new HashMap<>(encodingConfigBuilder.objectEncoders);
                final HashMap map2 = new HashMap<>(encodingConfigBuilder.valueEncoders);
                final Encoder encoder = encodingConfigBuilder.fallbackEncoder;
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    final ProtobufDataEncoder protobufDataEncoder = new ProtobufDataEncoder(out, map, map2, encoder);
                    final BaseEncoder encoder2 = (ObjectEncoder) map.get(ClientContext.class);
                    // An encoder must be registered for ClientContext itself; the fallback encoder
                    // is not used for the top-level object.
                    if (encoder2 == null) {
                        throw new EncodingException("No encoder for " + ClientContext.class);
                    }
                    encoder2.encode(clientContext2, protobufDataEncoder);
                }
                catch (IOException ex2) {}
                // As in the JSON branch, a caught IOException leaves whatever bytes were written
                // before it.
                beginText = out.toByteArray();
            }
        }
        catch (UnsupportedEncodingException ex3) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", ex3);
        }
        // Both formats end as a byte array in the same Event with VERY_LOW priority.
        return new Event<>(beginText, Priority.VERY_LOW);
    }

    @Override
    public final void log(final CrossProcessLock crossProcessLock) {
        // The event is built only after a transport is found, so a missing JSON transport costs no
        // serialization.
        if (this.samplingMode.getFirelogEventType() == 0) {
            final Provider jsonTransport = this.jsonTransport;
            if (jsonTransport != null) {
                ((Transport) jsonTransport.get()).send(buildLogEvent(this.samplingMode, crossProcessLock));
            }
            return;
        }
        ((Transport) this.protoTransport.get()).send(buildLogEvent(this.samplingMode, crossProcessLock));
    }
}
