/*
 * Routes many unrelated callbacks through one class. Each instance holds an integer tag and a
 * target object; every method that switches on the tag casts target to the class that branch
 * expects and runs that body. Arrow cases never fall through, and any tag without its own case
 * lands in that method's default branch, so a new tag must be handled in every method it reaches.
 * onConfigureTab, then and addListener ignore the tag. apply wraps its whole body so checked
 * exceptions from the HTTP branch escape undeclared.
 */
package app.camera;

import android.database.Cursor;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selsanex.core.datamodels.SearchBibData;
import com.selsanex.helpers.appupdate.GooglePlayAppUpdateCoordinator;
import com.selsanex.ui.fragments.checkout.CheckoutFragment;
import com.selsanex.ui.fragments.checkout.CheckoutViewModel;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel;
import com.selsanex.ui.fragments.mainfragments.home.HomeFragment;
import com.selsanex.ui.fragments.mainfragments.home.HomeViewModel;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsFragment;
import com.selsanex.ui.fragments.mainfragments.locations.LocationsViewModel;
import com.selsanex.ui.fragments.mainfragments.search.barcode.BarcodeScannerFragment;
import com.selsanex.ui.viewhelpers.bibactions.BibActionViewModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.config.RemoteConfigManager;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.appupdate.AppUpdateState;
import app.arrays.ArrayUtils;
import app.barcode.ScannedCode;
import app.breadcrumbs.BreadcrumbListener;
import app.breadcrumbs.BreadcrumbRegistrationFallback;
import app.breadcrumbs.BreadcrumbRegistry;
import app.breadcrumbstore.BreadcrumbStore;
import app.cct.TransportBackend;
import app.cctmodel.LogResponse;
import app.collections.MapUtils;
import com.selsanex.durhamcounty.R;
import app.databinding.CheckoutBinding2;
import app.encoding.EncodingException;
import app.text.StringFormatter;
import app.futures.Futures;
import app.location3.AppHelpers;
import app.interop.CaptureOptionsController;
import app.library.BarcodeScannerResponse;
import app.library.Result;
import app.library2.BibliographicStrings;
import app.library2.CheckoutStrings;
import app.library2.HomeStringKey;
import app.library2.LocalizableError;
import app.library2.LocationStrings;
import app.library2.MessageStringKey;
import app.library2.MiscStringKey;
import app.location.GpsListener;
import app.library4.ShimmerState;
import app.locations.vm.VisibilityState;
import app.logging.Logging;
import app.mapping.MapFunction;
import app.metrics.DroppedEvent;
import app.pages.ListFragment;
import app.pages.MapFragment;
import app.persistence.Computer;
import app.persistence.EventStore;
import app.persistence.Producer;
import app.playservices.StatusException;
import app.scheduling.Refresher;
import app.scheduling.Stopper;
import app.search.PluralCategory;
import app.search.StringResolver;
import app.sync.SyncGuard;
import app.tasks.TaskUtils;
import app.toggles.ToggleListener;
import app.transport.TrackedItem;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// One object serving many callback interfaces; the type tag selects which body runs.
public final class TaggedCallback implements 
		Transforms.Transform, 
		CallbackToFutureAdapter.Resolver, 
		NavigationBarView.OnItemSelectedListener, 
		MapFunction, 
		OnFailureListener, 
		ToggleListener,
		ActivityResultCallback, 
		SwipeRefreshLayout.OnRefreshListener, 
		TabLayoutMediator.TabConfigurationStrategy, 
		OnSuccessListener, 
		SyncGuard.CompletionCallback, 
		EventStore.RetryCallback, 
		BreadcrumbRegistry, 
		Continuation {
	
	/**
	 * Chooses the branch in every switching method, and the same number means different things per
	 * method. For example, 7 is the GPS case in onFailure but falls to the event-store default in
	 * apply.
	 */
	public final int type;
	/**
	 * Cast to a different class per branch. A target that doesn't match its tag fails with
	 * ClassCastException at the cast, and in apply that exception is rethrown unchanged.
	 */
	public final Object target;

	public TaggedCallback(int type, Object target) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onFailure(Exception e) {
		switch (this.type) {
		    case 7 -> {
                GpsListener gpsListener = (GpsListener) target;
                // Only a StatusException with status code 6 is passed on. Any other exception, or
                // any other status code, is dropped silently for this tag.
                if ((e instanceof StatusException) && ((StatusException) e).status.statusCode == 6) {
                    gpsListener.handle((StatusException) e);
                }
            }
		    default -> {
                // Every tag other than 7 reports an app update failure, whatever the exception
                // was.
                GooglePlayAppUpdateCoordinator googlePlayAppUpdateCoordinator = (GooglePlayAppUpdateCoordinator) target;
                googlePlayAppUpdateCoordinator.dispatchState(new AppUpdateState.Failed(1));
            }
		}
	}

	@Override
	public final Object apply(Object obj) {
        // The catch around the switch rethrows any Throwable through sneakyThrow. I/O errors from
        // the HTTP branch, such as a failing getResponseCode, therefore leave apply unchanged even
        // though apply declares no checked exceptions.
        try {
            switch (this.type) {
                case 10 -> {
                    CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.target;
                    Integer num = (Integer) obj;
                    // A count above zero is resolved by getQuantityString against the ONE and
                    // OTHER keys. Zero or a negative count returns the current scanner hint
                    // instead, and a null count fails on unboxing.
                    return num > 0 ? checkoutViewModel.getQuantityString(MapUtils.of(new Pair<>(PluralCategory.ONE, CheckoutStrings.CHECKOUT_ITEM_ONE.getKey()), new Pair<>(PluralCategory.OTHER, CheckoutStrings.CHECKOUT_ITEM_MANY.getKey())), num) : (String) checkoutViewModel.scannerHint.getValue();
                }
                case 11 -> {
                    FeedbackInputViewModel feedbackInputViewModel = (FeedbackInputViewModel) this.target;
                    LocalizableError localizableError = (LocalizableError) obj;
                    return localizableError.localizeDescription(feedbackInputViewModel.stringResolver);
                }
                case 13 -> {
                    HomeViewModel homeViewModel = (HomeViewModel) this.target;
                    Integer num2 = (Integer) obj;
                    String[] strings = new String[2];
                    strings[0] = homeViewModel.getString(HomeStringKey.SYSTEM_MESSAGE.getKey());
                    int intValue = num2.intValue();
                    // The unread count is resolved against ZERO, ONE and OTHER keys. It is then
                    // joined with the system message heading through joinNonBlankStrings.
                    strings[1] = homeViewModel.getQuantityString(MapUtils.of(new Pair<>(PluralCategory.ZERO, MessageStringKey.NO_UNREAD_MESSAGES.getKey()), new Pair<>(PluralCategory.ONE, MessageStringKey.ONE_UNREAD_MESSAGES.getKey()), new Pair<>(PluralCategory.OTHER, MessageStringKey.MANY_UNREAD_MESSAGES.getKey())), intValue);
                    return AppHelpers.joinNonBlankStrings(ArrayUtils.asList(strings));
                }
                case 15 -> {
                    LocationsViewModel locationsViewModel = (LocationsViewModel) this.target;
                    ShimmerState shimmerState = (ShimmerState) obj;
                    // The first flag is true only for a Content state. The second is true only for
                    // an Error whose cause is set, so any other state, or an Error with a null
                    // cause, leaves that flag false.
                    return new VisibilityState(shimmerState instanceof ShimmerState.Content, (shimmerState instanceof ShimmerState.Error) && ((ShimmerState.Error) shimmerState).cause != null);
                }
                case 20 -> {
                    BibActionViewModel bibActionViewModel = (BibActionViewModel) this.target;
                    Boolean bool = (Boolean) obj;
                    StringResolver stringResolver;
                    String key;
                    // True selects the remove-from-for-later accessibility key and false the
                    // save-for-later key. Both are resolved by the same stringProvider.
                    if (bool.booleanValue()) {
                        stringResolver = bibActionViewModel.stringProvider;
                        key = BibliographicStrings.REMOVE_FROM_FOR_LATER_ACCESSIBILITY_KEY.getKey();
                    } else {
                        stringResolver = bibActionViewModel.stringProvider;
                        key = BibliographicStrings.SAVE_FOR_LATER_ACCESSIBILITY_KEY.getKey();
                    }
                    // The title placeholder falls back to an empty string when there is no search
                    // data or it has no title, so formatting never receives null.
                    String title = "";
                    SearchBibData searchData = bibActionViewModel.searchData;
                    if (searchData != null) {
                        String bibTitle = searchData.getTitle();
                        if (bibTitle != null) {
                            title = bibTitle;
                        }
                    }
                    return StringFormatter.format(stringResolver, key, MapUtils.of(new Pair<>("title", title)));
                }
                case 21 -> {
                    TransportBackend backend = (TransportBackend) this.target;
                    TransportBackend.HttpRequest request = (TransportBackend.HttpRequest) obj;
                    URL url = request.url;
                    String tag = Logging.getTag("CctTransportBackend");
                    // Priority 4 is Log.INFO, so the target URL is logged only when info logging
                    // is enabled for this tag.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend. Redirects are not followed automatically; they are
                    // reported back to the caller further down.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The JSON body is written through gzip. Try-with-resources closes the gzip
                    // stream, which writes its trailer, before the response is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.dataEncoder.encode(request.requestBody, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new TransportBackend.HttpResponse(400, null, 0L);
                    }
                    // getResponseCode sits outside both try blocks. A failure there leaves through
                    // the outer catch instead of becoming a synthetic status.
                    int responseCode = connection.getResponseCode();
                    String statusTag = Logging.getTag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // For 301, 302 and 307, the Location header is returned as a URL for the
                    // caller. A missing header makes new URL throw, and that exception escapes
                    // apply.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new TransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 status returns without reading the body and with zero
                    // wait; this includes other 2xx codes such as 204.
                    if (responseCode != 200) {
                        return new TransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        long nextRequestWaitMillis = LogResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                        return new TransportBackend.HttpResponse(responseCode, null, nextRequestWaitMillis);
                    }
                }
                default -> {
                    // Every tag not listed above lands here. Each cursor row is read as an int in
                    // column 0 and a string in column 1, then marked failed with
                    // MAX_RETRIES_REACHED; the result is always null.
                    EventStore eventStore = (EventStore) this.target;
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        String string = cursor.getString(1);
                        eventStore.markFailed(i, DroppedEvent.Reason.MAX_RETRIES_REACHED, string);
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
	}

	@Override
	public final void onSuccess(Object obj) {
		switch (this.type) {
		    case 19 -> {
                Function1 callback = (Function1) this.target;
                List list = (List) obj;
                // An empty scan list reports EMPTY_ERROR through the callback.
                if (list.isEmpty()) {
                    callback.invoke(new Result.Error<>(new LocalizableError(MiscStringKey.EMPTY_ERROR.getKey(), null, 6)));
                } else {
                    Iterator iterator = list.iterator();
                    ScannedCode scannedCode;
                    // The loop stops at the first code whose raw value is non-blank. If every code
                    // is blank, the method returns without invoking the callback at all.
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        scannedCode = (ScannedCode) iterator.next();
                    } while (!AppHelpers.isNonBlank(scannedCode.source.rawValue()));
                    // Formats above 4096 and format 0 are reported as -1.
                    int format = scannedCode.source.getFormat();
                    // For example, format 256 is kept as 256, while 8192 or 0 becomes -1.
                    int barcodeFormat = -1;
                    if (format <= 4096 && format != 0) {
                        barcodeFormat = format;
                    }
                    String rawValue = scannedCode.source.rawValue();
                    // The raw value is read again here, and a null would become an empty string.
                    callback.invoke(new Result.Success<>(new BarcodeScannerResponse(barcodeFormat, rawValue == null ? "" : rawValue)));
                }
            }
			default -> {
                RemoteConfigManager.a((RemoteConfigManager) this.target, (Boolean) obj);
            }
		}
	}

	@Override
	public final Object compute() {
		switch (this.type) {
			case 22 -> {
                return ((Computer) this.target).compute();
            }
			case 23 -> {
                ((Stopper) this.target).worker.cancel();
                // Tag 23 cancels the stopper's worker and yields null.
                return null;
            }
			case 24 -> {
                return ((Producer) this.target).produce();
            }

		    default -> {
                Refresher refresher = (Refresher) this.target;
                // Every tracked item from the source is enqueued with the same argument, 1. An
                // empty source enqueues nothing, and the result is null either way.
                for (TrackedItem trackedItem : refresher.source.getTrackedItems()) {
                    refresher.scheduler.enqueue(trackedItem, 1);
                }
                return null;
            }
		}
	}

	@Override
	public final void onActivityResult(Object obj) {
        switch (this.type) {
			case 9 -> {
                CheckoutFragment checkoutFragment = (CheckoutFragment) target;
                int i = CheckoutFragment.DEFAULT_ZERO;
                // True posts a TaggedRunnable with tag 7 onto the second button, so it runs from
                // that view's message queue after current work. False pops back to the start
                // destination.
                if (((Boolean) obj).booleanValue()) {
                    CheckoutBinding2 checkoutBinding2 = checkoutFragment.binding;
                    if (checkoutBinding2 != null) {
                        checkoutBinding2.includedBar.secondButton.post(new TaggedRunnable(7, checkoutFragment));
                    } else {
                        // A null binding throws an uninitialized-property exception, so the throw
                        // null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    AppHelpers.popToStartDestination(checkoutFragment);
                }
            }
			case 17 -> {
                MapFragment mapFragment = (MapFragment) target;
                int requestCode = MapFragment.REQUEST_CODE;
                // Result code -1 is Activity.RESULT_OK. Any other result, including a cancel,
                // hides the map.
                mapFragment.getViewModel().setMapVisible(((ActivityResult) obj).getResultCode() == -1);
            }
			default -> {
                BarcodeScannerFragment barcodeScannerFragment = (BarcodeScannerFragment) target;
                int defaultIndex = BarcodeScannerFragment.DEFAULT_INDEX;
                // True posts work onto the preview view's queue; false calls updateScanner with
                // both flags false.
                if (((Boolean) obj).booleanValue()) {
                    PreviewView previewView = (PreviewView) barcodeScannerFragment.findViewByIdCached(R.id.previewView);
                    previewView.post(new androidx.activity.b_2(16, barcodeScannerFragment));
                } else {
                    barcodeScannerFragment.updateScanner(false, false);
                }
            }
		}
	}

	@Override
	public final void onRefresh() {
        switch (this.type) {
			case 12 -> {
                HomeFragment homeFragment = (HomeFragment) target;
                int i = HomeFragment.DEFAULT_POSITION;
                // Tag 12 reloads the home data with true. Every other tag treats target as a
                // ListFragment and refreshes its list with true.
                homeFragment.getViewModel().reload(true);
            }
			default -> {
                ListFragment listFragment = (ListFragment) target;
                int defaultPosition = ListFragment.DEFAULT_POSITION;
                listFragment.getViewModel().refresh(true);
            }
		}
	}

	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int i) {
        LocationsFragment locationsFragment = (LocationsFragment) target;
        int defaultPosition = LocationsFragment.DEFAULT_POSITION;
        // A position equal to DueStatus.tabIndex(1) gets the A_Z text and label, and tabIndex(2)
        // gets the distance ones. Any other position gets an empty text and description.
        String key = i == DueStatus.tabIndex(1) ? locationsFragment.getViewModel().getString(LocationStrings.A_Z.getKey()) : i == DueStatus.tabIndex(2) ? locationsFragment.getViewModel().getString(LocationStrings.DISTANCE.getKey()) : "";
        String key2 = i == DueStatus.tabIndex(1) ? locationsFragment.getViewModel().getString(LocationStrings.A_Z_ACCESSIBILITY_LABEL.getKey()) : i == DueStatus.tabIndex(2) ? locationsFragment.getViewModel().getString(LocationStrings.DISTANCE_ACCESSIBILITY_LABEL.getKey()) : "";
        tab.setText(key);
        tab.setContentDescription(key2);
    }

	@Override
	public final Object then(Task task) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
        ExecutorService executor = TaskUtils.executor;
        // Copies the task's outcome into the completion source and always returns null. A failed
        // task whose getException is null makes requireNonNull throw NullPointerException, which
        // leaves the source incomplete.
        if (task.isSuccessful()) {
            taskCompletionSource.setResult(task.getResult());
        } else {
            Exception exception = task.getException();
            Objects.requireNonNull(exception);
            taskCompletionSource.setException(exception);
        }
        return null;
    }

	@Override
	public final void addListener(BreadcrumbListener breadcrumbListener) {
        BreadcrumbStore breadcrumbStore = (BreadcrumbStore) this.target;
    	// Locking on the store keeps the fallback check, the pending add and the registration
    	// together for threads that lock the same store. While the registry is a
    	// BreadcrumbRegistrationFallback the listener is also kept in pending, and in both cases
    	// it is registered with the current registry.
    	synchronized (breadcrumbStore){
            if (breadcrumbStore.registry instanceof BreadcrumbRegistrationFallback) {
				breadcrumbStore.pending.add(breadcrumbListener);
            }
			breadcrumbStore.registry.addListener(breadcrumbListener);
        }
    }

	@Override
	public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The returned string is the debug label that CallbackToFutureAdapter attaches to the
        // future it creates.
        switch (this.type) {
			case 1 -> {
                CaptureOptionsController controller = (CaptureOptionsController) target;
                // Completion is left to a TaggedPairRunnable with tag 4, which runs on the
                // controller's executor and receives the completer.
                controller.executor.execute(new TaggedPairRunnable(4, controller, completer));
                return "addCaptureRequestOptions";
            }
			case 2 -> {
                androidx.camera.core.ProcessingImageReader imageReader = (androidx.camera.core.ProcessingImageReader) this.target;
                synchronized (imageReader.a) {
					imageReader.k = completer;
                    return "ProcessingImageReader-close";
                }
            }
			case 3 -> {
                ListenableFuture future = (ListenableFuture) this.target;
                Futures.propagate(false, future, completer, StringFormatter.directExecutor());
                // The label embeds the source future's toString.
                return "nonCancellationPropagating[" + future + "]";
            }
			default -> {
				((androidx.camera.view.TextureViewImplementation) this.target).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            }
		}
	}

    /**
     * The cast to T is erased, so the original Throwable is rethrown as is. The RuntimeException
     * return type only lets callers write throw sneakyThrow(...) so the compiler sees the branch
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
