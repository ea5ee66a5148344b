/*
 * Hosts a web-based registration page. It reads a URL and credentials from the launching intent,
 * passes them to the view model, binds the layout and sets up a web view whose page-load and
 * new-window events go back through the view model and this activity. Error messages from the view
 * model open a dialog that closes the screen. Navigation events are handled once each through an
 * EventObserver. When this deep-link handler gets SUCCESS, the stored credentials drive a login
 * retry.
 */
package com.selsanex.ui.activities.registration

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.selsanex.network.apicalls.login.NavigationTransition
import app.ui.setUpWebView
import app.ui.showMessageDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RegistrationBinding
import s3.deeplink.DeepLinkHandler
import s3.deeplink.NewWindowDeepLinkRouter
import s3.deeplink.RequestStatus
import app.library4.Event.EventObserver
import kotlinx.coroutines.launch
import app.registration.MainNavigationAction
import app.registration.PageLoadStateHandler
import app.registration.retryLogin

@AndroidEntryPoint(AppCompatActivity::class)
class RegistrationActivity :
    Hilt_RegistrationActivity(),
    DeepLinkHandler<RequestStatus> {

    private val viewModel: RegistrationViewModel by viewModels()
    private lateinit var binding: RegistrationBinding

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Destructures the three extras in key order; any missing key, or no extras at all, yields
        // null for that slot.
        val (url, username, password) = listOf(
            "REGISTRATION_URL",
            "USERNAME",
            "PASSWORD"
        ).map {
            intent.extras?.getString(it)
        }
        // Runs on every onCreate, including recreation, so the cookie and URL are set again each
        // time; a null URL, username or password makes the view model post an error instead.
        viewModel.loadSession(
            url,
            username,
            password,
            intent.extras?.getSerializable("FROM") as NavigationTransition?
        )

        // executePendingBindings applies the bound view model to the views at once, before the
        // root is attached.
        binding = RegistrationBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@RegistrationActivity
            viewModel = this@RegistrationActivity.viewModel
            executePendingBindings()
        }
        setContentView(binding.root)

        viewModel.errorState.observe(this) { message ->
            message?.let {
                // Closing the dialog closes the screen.
                showMessageDialog(message) { finish() }
            }
        }

        viewModel.navigationState.observe(
            this,
            EventObserver(
                MainNavigationAction(
                    this
                )
            )
        )

        setSupportActionBar(binding.toolbar)

        binding.webView.setUpWebView(
            PageLoadStateHandler(viewModel),
            NewWindowDeepLinkRouter(this, viewModel.dispatchers),
        )
    }

    /**
     * Only SUCCESS acts; every other status is ignored.
     */
    override fun handle(data: RequestStatus) {
        when (data) {
            RequestStatus.SUCCESS -> {
                // Set before the null checks, so it stays true even when the retry is skipped for
                // missing credentials.
                viewModel.loadSucceeded = true

                val username = viewModel.username ?: return
                val password = viewModel.password ?: return
                val transition = viewModel.transition ?: NavigationTransition.NONE

                // viewModelScope survives configuration changes, so the retry continues if the
                // activity is recreated mid-call.
                viewModel.viewModelScope.launch {
                    retryLogin(viewModel, username, password, transition)
                }
            }

            else -> Unit
        }
    }
}
