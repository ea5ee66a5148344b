/*
 * Hosts a WebView page and ties it to native navigation. onCreateView inflates the binding only
 * once and sets up the toolbar's share and switch items. onViewCreated sets the icon and title,
 * attaches the page client, the bridge interface and the download, close, title, login and card
 * listeners, builds the download receiver and loads the page. Bridge events arrive in handle,
 * which reports an analytics event and then refreshes, opens search or opens a location link. Back
 * presses step through the page history before leaving, and downloads go through DownloadManager,
 * asking for storage permission only below Android 13.
 */
package com.selsanex.ui.fragments.shared.webview

import analytics.EventReporter
import analytics.RenderEvent
import analytics.ViewName
import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.fragment.app.Fragment
import android.content.Intent
import androidx.navigation.fragment.navArgs
import s3.deeplink.DeepLinkDestination as BridgeEvent
import s3.deeplink.DeepLinkHandler as BridgeEventHandler
import s3.deeplink.AppDeepLinkRouter as WebAppInterface
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.librarycard.LibraryCardViewModel
import com.selsanex.ui.viewhelpers.NavigationFlow
import app.extensions.view.ToolbarExtensions
import app.ui.setUpWebView
import app.databinding.WebViewBinding as FragmentWebViewBinding
import de.hdodenhof.circleimageview.CircleImageView
import directions.WebLinkDirections
import app.navigation.NavigationIcon
import permissions.PermissionUtils
import app.library2.ShareStrings as StringKey
import app.location3.AppHelpers
import dagger.hilt.android.AndroidEntryPoint
import webview.DownloadReceiver
import webview.SearchDirections
import webview.WebPageClient
import webview.WebViewCardListener
import webview.WebViewCloseListener
import webview.WebViewDownloadListener
import app.webview.WebViewFragmentArgs
import webview.WebViewLoginListener
import webview.WebViewTitleListener

/**
 * Implements the bridge handler for BridgeEvent, and this fragment is the handler passed to
 * WebAppInterface in onViewCreated, so page events come back to handle.
 */
@AndroidEntryPoint(Fragment::class) class WebViewFragment : Hilt_WebViewFragment(), BridgeEventHandler<BridgeEvent> {

    val webViewModel: WebViewViewModel by viewModels()

    private val libraryCardViewModel: LibraryCardViewModel by viewModels()

    val args: WebViewFragmentArgs by navArgs()

    /**
     * Maps view ids to views found in the current root; it must be emptied when the view hierarchy
     * is destroyed, or stale views would be returned.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so a later call
     * reuses the same root and the toolbar setup done at first inflation.
     */
    var binding: FragmentWebViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from creation, so the system back button always goes through handleBackPress;
        // registering with this fragment as owner removes the callback when the fragment is
        // destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentWebViewBinding.inflate(layoutInflater, container, false).also { binding ->
                binding.viewModel = webViewModel
                binding.setLifecycleOwner(viewLifecycleOwner)

                binding.toolbar.apply {
                    // The switch item shows only for a logged-in user outside the LEARN_MORE and
                    // BIB_AVAILABILITY flows; for example, a logged-in user in LEARN_MORE gets no
                    // switch, while the initials view's own visibility depends only on login.
                    findSwitchItem(this).isVisible =
                        webViewModel.isUserLoggedIn.value && args.webViewNavigationFlow != NavigationFlow.LEARN_MORE && args.webViewNavigationFlow != NavigationFlow.BIB_AVAILABILITY
                    findInitialsView(this)?.isVisible = webViewModel.isUserLoggedIn.value

                    setNavigationOnClickListener {
                        handleBackPress()
                    }
                    menu.findItem(R.id.action_share)
                        .run {
                            title = webViewModel.getLocalizedString(StringKey.SHARE_TITLE.key)
                            ToolbarExtensions.setContentDescription(this, null)
                            // The share item starts hidden (ShareMenuStateListener shows it on
                            // catalogue pages); a click shares the page's link.
                            isVisible = false
                            setOnMenuItemClickListener {
                                shareLink()
                                return@setOnMenuItemClickListener true
                            }
                        }
                    findSwitchItem(this).apply {
                        title =
                            webViewModel.displayName.value

                        ToolbarExtensions.setContentDescription(this, null)
                        // A click on the switch item's action view takes the same path as the
                        // navigation icon and the system back button.
                        actionView?.setOnClickListener {
                            handleBackPress()
                        }
                    }
                    // Initials are computed from the display name as it is at first inflation;
                    // because this block runs only then, later name changes are not reapplied
                    // here.
                    findInitialsView(this)?.text =
                        AppHelpers.getInitials(webViewModel.displayName.value)

                    ToolbarExtensions.updateToolbar(this)
                }
            }
        }
        // Set again on every call so a reused binding follows the new view's lifecycle rather than
        // the destroyed one.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears cached views that belong to the destroyed hierarchy, so findCachedView searches
        // the new root next time.
        viewCache.clear()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so download-complete broadcasts are received
        // only while the fragment is resumed.
        requireActivity().unregisterReceiver(downloadReceiver)
    }

    override fun onResume() {
        super.onResume()
        // downloadReceiver is assigned in onViewCreated, which runs before onResume, so the
        // receiver registered here is the one built for the current view.
        requireActivity().registerReceiver(
            downloadReceiver, IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(webViewModel) {
            // useNavigationPop chooses the icon: true gives BACK, false gives NONE.
            navigationIcon.setValue(
                when (args.useNavigationPop) {
                    true -> NavigationIcon.BACK
                    false -> NavigationIcon.NONE
                }
            )
            initialize(
                args.webViewNavigationFlow,
                args.linkedTitle
            )

            // The title key from the arguments is turned into text through the view model's
            // localized strings.
            toolbarTitle.setValue(getLocalizedString(args.titleKey))

            sessionEvent.observe(
                viewLifecycleOwner
            ) {}

            libraryCardViewModel.cardsEvent.observe(
                viewLifecycleOwner,
            ) {}
            libraryCardViewModel.selectedCardEvent.observe(
                viewLifecycleOwner
            ) {}
            libraryCardViewModel.signUpEvent.observe(
                viewLifecycleOwner,
            ) {}
            libraryCardViewModel.errorEvent.observe(
                viewLifecycleOwner,
            ) {}

            pageLoadEvent.observe(viewLifecycleOwner) {}

            progressEvent.observe(
                viewLifecycleOwner
            ) {}
            errorEvent.observe(
                viewLifecycleOwner
            ) {}
            messageEvent.observe(
                viewLifecycleOwner
            ) {}

            // The WebView comes from the view cache, so this needs the view to exist already; each
            // listener gets this fragment as its target, and the view model is passed both to the
            // page client and directly.
            setUpWebView(
                findCachedView(R.id.webView) as WebView,
                WebPageClient(
                    webViewModel
                ),
                WebAppInterface(
                    webViewFlow,
                    this@WebViewFragment,
                    libraryCardFlow
                ),
                WebViewDownloadListener(
                    this@WebViewFragment
                ),
                WebViewCloseListener(
                    this@WebViewFragment
                ),
                WebViewTitleListener(
                    this@WebViewFragment
                ),
                webViewModel,
                WebViewLoginListener(
                    this@WebViewFragment
                ),
                WebViewCardListener(
                    this@WebViewFragment
                ),
            )

            downloadReceiver = DownloadReceiver(
                this@WebViewFragment
            )

            // The page loads only after the client, interface and listeners are attached, so its
            // first callbacks have somewhere to go.
            loadPage()
        }
    }

    override fun handle(event: BridgeEvent) {
        with(webViewModel) {
            // Every bridge event is reported once before dispatch, with the same view and render
            // names used when handleBackPress leaves the screen.
            EventReporter.report(
                analytics, ViewName.WEBVIEW_TO_NATIVE,
                RenderEvent.WEBVIEW_TO_NATIVE_RENDER, 1, 1
            )
            when (event) {
                BridgeEvent.Login -> {
                    // A login reported by the page refreshes the view model instead of navigating.
                    refresh()
                }

                is BridgeEvent.Search -> {
                    // Search passes the page's request with a null second argument; Location below
                    // passes null first and the location id second.
                    AppHelpers.navigate(
                        this@WebViewFragment, SearchDirections(
                            event.request, null
                        )
                    )
                }

                is BridgeEvent.Location -> {
                    AppHelpers.navigate(
                        this@WebViewFragment, WebLinkDirections(
                            null,
                            event.locationID
                        )
                    )
                }
            }
        }
    }

    fun handleBackPress() {
        // With page history, back goes one page back and restores the title from the arguments;
        // without it, the exit is reported and the fragment navigates back.
        if ((findCachedView(R.id.webView) as WebView).canGoBack()) {
            (findCachedView(R.id.webView) as WebView).goBack()
            with(webViewModel) {
                toolbarTitle.setValue(getLocalizedString(args.titleKey))
            }
        } else {
            with(webViewModel) {
                EventReporter.report(
                    analytics, ViewName.WEBVIEW_TO_NATIVE,
                    RenderEvent.WEBVIEW_TO_NATIVE_RENDER, 1, 1
                )
            }
            AppHelpers.navigateBack(this)
        }
    }

    fun requestDownload(downloadUrl: String) {
        // Stored before any permission prompt because the launcher callback calls startDownload,
        // which reads the URL from this field.
        this.downloadUrl = downloadUrl
        // From TIRAMISU on no storage permission is asked; below it a download starts only if
        // WRITE_EXTERNAL_STORAGE is held, and a null context also leads to the permission request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) startDownload()
        else {
            val context = context
            if (
                context?.let {
                    PermissionUtils.hasPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                } == true
            ) {
                startDownload()
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }


    fun startDownload() {
        // Does nothing when no URL has been stored.
        downloadUrl?.let { downloadUrl ->
            val context = requireContext()
            val uri: Uri = Uri.parse(downloadUrl)
            val request = DownloadManager.Request(uri)
            // The system notification stays visible while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // The file name is the last path segment of the URL, so a URL ending in "/" or
            // carrying no path gives a null segment, and then a name is guessed from the URL.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                uri.lastPathSegment ?: URLUtil.guessFileName(downloadUrl, null, null)
            )
            (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?)
                ?.enqueue(request)
        }
    }

    /** Sends the page's link to an app the patron picks; nothing before a page has loaded. */
    fun shareLink() {
        val url = (findCachedView(R.id.webView) as WebView).url ?: return
        // The link goes as plain text in EXTRA_TEXT, and the chooser gets a null title.
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, url).setType("text/plain"), null))
    }

    // Looks the view up in the fragment's root once and caches it until the view is destroyed.
    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // A missing root or id returns null without caching, so a later call searches again.
            cachedView = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }

    /**
     * Expects the toolbar menu to contain action_switch, since the result is declared non-null.
     */
    fun findSwitchItem(toolbar: Toolbar): MenuItem = toolbar.menu.findItem(R.id.action_switch)

    /**
     * Searches the switch item's action view, so it returns null when that item has no action
     * view; the same holds for the initials lookup.
     */
    fun findAvatarView(toolbar: Toolbar): CircleImageView? =
        findSwitchItem(toolbar).actionView?.findViewById(
            R.id.avatar
        )

    fun findInitialsView(toolbar: Toolbar): TextView? =
        findSwitchItem(toolbar).actionView?.findViewById(
            R.id.initials
        )

    /**
     * Registered in a property initializer, that is while the fragment is constructed and before
     * it is created; a denial starts nothing and leaves downloadUrl as it was.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            startDownload()
        }
    }

    /**
     * Null until onViewCreated builds it.
     */
    private var downloadReceiver: DownloadReceiver? = null

    /**
     * Holds the last requested URL between requestDownload and the permission result.
     */
    private var downloadUrl: String? = null
}
