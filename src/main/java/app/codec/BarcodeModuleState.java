/*
 * Gathers the state for a barcode module when constructed: the app package name and version, a
 * client-info source, an event logger and the module name. The constructor also starts two
 * background tasks, one built from the module name and one wrapping the client-info source. It
 * resolves a module version once by looking the given name up in a static one-entry table, which
 * maps it to a DynamiteModule id; names absent from the table get -1.
 */
package app.codec;

import android.content.Context;

import app.arrays.DeferredCall;
import app.callables.ModuleNameCall;
import app.qualeza.BackgroundTaskRunner;
import app.qualeza.CommonUtils;
import app.qualeza.MlKitInstanceId;
import app.tasks.Task;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

public final class BarcodeModuleState {
    public static ModuleLoader moduleLoader;
    public static final SingleEntryMap moduleNames;
    public final HashMap cache = new HashMap<>();
    public final Task clientInfoTask;
    public final MlKitInstanceId clientInfo;
    public final String moduleName;
    public final int moduleVersion;
    public final Task nameTask;
    public final String packageName;
    public final EventLogger logger;
    public final String versionName;

    static {
        // Key and value pair; only a baseModuleName equal to the first string gets a version from
        // DynamiteModule.
        Object[] entries = {"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        moduleNames = new SingleEntryMap(entries);
    }

    public BarcodeModuleState(Context context, MlKitInstanceId apiClient, CompositeLoggingListener transportFactory, String baseModuleName) {
        DeferredCall clientInfoCall;
        new HashMap<>();
        this.packageName = context.getPackageName();
        this.versionName = CommonUtils.getAppVersion(context);
        this.clientInfo = apiClient;
        this.logger = transportFactory;
        this.moduleName = baseModuleName;
        BackgroundTaskRunner executor = BackgroundTaskRunner.getInstance();
        ModuleNameCall dynamicModuleName = new ModuleNameCall(1, baseModuleName);
        // getClass() here and at the later executor call acts as a null check, throwing
        // NullPointerException before the task is submitted.
        executor.getClass();
        this.nameTask = BackgroundTaskRunner.submit(dynamicModuleName);
        BackgroundTaskRunner executor2 = BackgroundTaskRunner.getInstance();
        // Checking apiClient before wrapping it makes a null client fail here, in the caller's
        // thread, rather than inside the background task.
        apiClient.getClass();
        clientInfoCall = new DeferredCall(1, apiClient);
        executor2.getClass();
        this.clientInfoTask = BackgroundTaskRunner.submit(clientInfoCall);
        SingleEntryMap arrayMap = moduleNames;
        if (arrayMap.containsKey(baseModuleName)) {
            this.moduleVersion = DynamiteModule.d(context, (String) arrayMap.get(baseModuleName), false);
        } else {
            this.moduleVersion = -1;
        }
    }
}
