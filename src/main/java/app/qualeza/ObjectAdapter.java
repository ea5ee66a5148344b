/*
 * Multipurpose adapter whose single target field holds whatever the chosen constructor or
 * initForKind installed: a PendingTask, an ArrayDeque used as a rope stack, a HashMap, Resources,
 * a retry strategy, a view overlay, a preferences or strings source, or any object given to the
 * plain constructor. Each method casts target to the one type it needs, so a method works only on
 * an instance built for that type. registerHandler overwrites target, after which methods that
 * expect the earlier type no longer apply.
 */
package app.qualeza;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.ViewGroup;

import com.google.android.gms.common.internal.TelemetryData;

import apis.ApiDescriptor;

import app.arrays.BarcodeType;
import app.arrays.EncoderSource;
import app.arrays.LogSink;
import app.arrays.LoggingOptions;
import app.arrays.ProviderConfig;
import app.arrays.ProtoByteEncoder;

import app.breadcrumbs.BreadcrumbHandler;
import app.breadcrumbs.BreadcrumbRegistrar;

import app.prefs.AccountPreferences;

import app.search.StringResolver;

import binder.BinderProxy;
import binder.ParcelSupport;

import bytestrings.ByteSequence;
import bytestrings.RopeSequence;

import checks.NullChecks;

import clocks.Clocks;

import common.LogContext;
import common.ServiceClient;

import decodeoptions.DecodeOptions;

import drawables.ResourceWrapper;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import mltasks.BackendSupport;

import resource.ResourceHandle;

import retry.MetricsIngestionRetryStrategy;

import support.RemoteOperation;

import tasks.PendingTask;
import tasks.TaskSource;

import telemetry.TelemetryClient;
import telemetry.TelemetryServiceProxy;
import telemetry.TransportLogger;

import transcode.ResourceConverter;

public final class ObjectAdapter implements ResourceConverter, RemoteOperation, BreadcrumbRegistrar, EncoderSource {
    // Holds a different kind of object depending on the constructor that was used
    public Object target;

    public ObjectAdapter(Object target) {
        this.target = target;
    }

    /**
     * Reports whether the held PendingTask has been canceled. The task-running classes call it to
     * choose between cancelling and delivering a result.
     */
    public final boolean isReady() {
        return ((PendingTask) this.target).isCanceled();
    }


    /**
     * Starts the empty stack that addRope fills.
     */
    public ObjectAdapter() {
        this.target = new ArrayDeque();
    }


    public ObjectAdapter(AccountPreferences searchHistory) {
        NullChecks.requireNonNull("sharedPreferenceStorage", searchHistory);
        this.target = searchHistory;
    }

    /**
     * Picks the thick or thin type from BackendSupport.isThickClient and carries the
     * LoggingOptions target through the builder into a ProviderConfig. It returns the resulting
     * LogSink wrapped in a ProtoByteEncoder.
     */
    @Override // app.arrays.EncoderSource
    public final ProtoByteEncoder buildConfig() {
        LoggingOptions buildType = (LoggingOptions) this.target;
        LogSink sdsClient = new LogSink();
        sdsClient.type = BackendSupport.isThickClient() ? BarcodeType.TYPE_THICK : BarcodeType.TYPE_THIN;
        com.google.android.play.core.appupdate.l_2 build = new com.google.android.play.core.appupdate.l_2((com.google.android.play.core.appupdate.j_2) null);
        build.j = buildType;
        sdsClient.config = new ProviderConfig(build);
        return new ProtoByteEncoder(sdsClient, 0);
    }


    public ObjectAdapter(int type) {
        initForKind(type);
    }


    public ObjectAdapter(ViewGroup drawableRef) {
        // Keeps the group's overlay, not the group itself.
        this.target = drawableRef.getOverlay();
    }


    public ObjectAdapter(Resources builder) {
        this.target = builder;
    }


    public ObjectAdapter(TimeUnit timeUnit) {
        initWithTimeUnit(timeUnit);
    }


    public ObjectAdapter(StringResolver resolvePath) {
        NullChecks.requireNonNull("stringsDataSource", resolvePath);
        this.target = resolvePath;
    }

    /**
     * Expects target to map each key to a map from type name to a float array, and returns the
     * first element of that array. Any gap yields NaN: a missing key, a null inner map or one
     * without the type, or a null or empty array. With key k mapped to {"w": [2.5, 1.0]},
     * getFloatValue(k, "w") gives 2.5 and getFloatValue(k, "h") gives NaN.
     */
    public final float getFloatValue(Object key, String type) {
        if (!((HashMap) this.target).containsKey(key)) {
            return Float.NaN;
        }
        HashMap hashMap = (HashMap) ((HashMap) this.target).get(key);
        float f = Float.NaN;
        if (hashMap != null && hashMap.containsKey(type)) {
            float[] fArr = (float[]) hashMap.get(type);
            f = Float.NaN;
            if (fArr != null && fArr.length > 0) {
                f = fArr[0];
            }
        }
        return f;
    }

    /**
     * Returns null for a null view; otherwise it wraps the view in a ResourceWrapper with the
     * stored Resources. The decode options are not read.
     */
    @Override // transcode.ResourceConverter
    public final ResourceHandle transformView(ResourceHandle view, DecodeOptions hint) {
        Resources builder = (Resources) this.target;
        return view == null ? null : new ResourceWrapper(builder, view);
    }

    /**
     * Sends the TelemetryData target to the telemetry service in one transaction. The parcel
     * carries the interface token, then 0 for a null payload, or 1 followed by the parceled data,
     * so the receiver can tell the two cases apart.
     */
    @Override // support.RemoteOperation
    public final void writeTelemetry(ApiDescriptor.Client client, Object frameSequence) throws RemoteException {
        Parcelable routeGraph = (TelemetryData) this.target;
        ServiceClient binaryEntry = (TelemetryClient) client;
        TaskSource entryBytes = (TaskSource) frameSequence;
        ApiDescriptor<LogContext> svgImage = TransportLogger.api;
        BinderProxy cancelAction = (TelemetryServiceProxy) binaryEntry.getService();
        Parcel imageView = Parcel.obtain();
        imageView.writeInterfaceToken(cancelAction.descriptor);
        int describeContents = ParcelSupport.flags;
        if (routeGraph == null) {
            imageView.writeInt(0);
        } else {
            imageView.writeInt(1);
            routeGraph.writeToParcel(imageView, 0);
        }
        try {
            // Uses transaction code 1 with flag 1 (FLAG_ONEWAY) and no reply parcel, so the call
            // does not wait for the service.
            cancelAction.remote.transact(1, imageView, null, 1);
        } finally {
            // Recycling in finally releases the parcel even when transact throws; in that case
            // setResult is skipped and the RemoteException propagates.
            imageView.recycle();
        }
        entryBytes.setResult(null);
    }

    /**
     * Replaces whatever target held with the handler. It then logs the registration at debug level
     * when the FirebaseCrashlytics tag allows it.
     */
    @Override // app.breadcrumbs.BreadcrumbRegistrar
    public final void registerHandler(BreadcrumbHandler breadcrumbHandler) {
        this.target = breadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    // Pushes a sequence onto the stack held in target, merging shorter entries so the resulting rope stays balanced
    public final void addRope(ByteSequence rope) {
        // An unbalanced rope is split, and its halves are pushed left first, then right, so the
        // stack receives pieces in byte order.
        if (!rope.isBalanced()) {
            if (!(rope instanceof RopeSequence)) {
                throw new IllegalArgumentException("Has a new type of ByteString been created? Found ".concat(String.valueOf(rope.getClass())));
            }
            RopeSequence rope2 = (RopeSequence) rope;
            addRope(rope2.left);
            addRope(rope2.right);
            return;
        }
        int length = rope.size();
        int[] minLengths = RopeSequence.minLengthByDepth;
        // These steps turn the binary search result into the bucket whose minimum is at most the
        // length: the matching slot when found, otherwise the insertion point minus one. With 8 at
        // slot 5 and 13 at slot 6, length 10 gives -7, then -6, then 5.
        int index = Arrays.binarySearch(minLengths, length);
        if (index < 0) {
            index++;
            index = -index - 1;
        }
        int start = RopeSequence.minLength(index + 1);
        // Merging happens only when the top of the stack is shorter than the minimum of the next
        // bucket; otherwise the piece is pushed as it is.
        if (!((ArrayDeque) this.target).isEmpty() && ((ByteSequence) ((ArrayDeque) this.target).peek()).size() < start) {
            int start2 = RopeSequence.minLength(index);
            ByteSequence rope3 = (ByteSequence) ((ArrayDeque) this.target).pop();
            // Entries shorter than this piece's bucket minimum are folded in as left children,
            // because older stack entries come first in byte order.
            while (!((ArrayDeque) this.target).isEmpty() && ((ByteSequence) ((ArrayDeque) this.target).peek()).size() < start2) {
                rope3 = new RopeSequence((ByteSequence) ((ArrayDeque) this.target).pop(), rope3);
            }
            RopeSequence newRope = new RopeSequence(rope3, rope);
            // Keeps absorbing stack entries on the left while each one is shorter than the minimum
            // of the bucket above the merged rope's length, then pushes the result.
            while (!((ArrayDeque) this.target).isEmpty()) {
                int l = newRope.totalLength;
                int[] minLengths2 = RopeSequence.minLengthByDepth;
                int index2 = Arrays.binarySearch(minLengths2, l);
                if (index2 < 0) {
                    index2++;
                    index2 = -index2 - 1;
                }
                index2++;
                int minLength = RopeSequence.minLength(index2);
                ByteSequence nextToDistribute = (ByteSequence) ((ArrayDeque) this.target).peek();
                if (nextToDistribute.size() >= minLength) {
                    break;
                }
                newRope = new RopeSequence((ByteSequence) ((ArrayDeque) this.target).pop(), newRope);
            }
            ((ArrayDeque) this.target).push(newRope);
            return;
        }
        ((ArrayDeque) this.target).push(rope);
    }

    /**
     * Kind 2, and any kind other than 9, 10 and 12, gets an empty HashMap. Kind 9 gets a new
     * PendingTask and kind 12 gets a retry strategy in minutes. Kind 10 returns without assigning
     * anything, so target stays null.
     */
    private final void initForKind(int type) {
        if (type == 2) {
            this.target = new HashMap();
        } else if (type != 12) {
            if (type != 9) {
                if (type != 10) {
                    this.target = new HashMap();
                    return;
                }
                return;
            }
            this.target = new PendingTask();
        } else {
            initWithTimeUnit(TimeUnit.MINUTES);
        }
    }

    /**
     * Checks the unit for null, then builds the retry strategy on the default clock with that
     * unit.
     */
    private final void initWithTimeUnit(TimeUnit timeUnit) {
        NullChecks.requireNonNullParameter("timeUnit", timeUnit);
        MetricsIngestionRetryStrategy builder = new MetricsIngestionRetryStrategy(Clocks.defaultClock, timeUnit);
        this.target = builder;
    }
}
