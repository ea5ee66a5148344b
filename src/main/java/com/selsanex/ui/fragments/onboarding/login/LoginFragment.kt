/*
 * Shows the login dialog full screen, binding LoginBinding to a Hilt-provided LoginViewModel and
 * wiring its controls to handler objects. onCreateView inflates the binding, passes the navigation
 * argument from to the view model and sets up the toolbar. onViewCreated runs after it and relies
 * on the lateinit binding. It configures the input fields, subscribes to the view model's message
 * and result streams and to a barcode value returned through the back stack, then attaches click
 * and editor-action handlers. Observers use viewLifecycleOwner, so they stop with the view rather
 * than with the fragment.
 */
package com.selsanex.ui.fragments.onboarding.login

import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selsanex.durhamcounty.R
import com.selsanex.ui.viewhelpers.bindingadapters.observeLoading
import androidx.navigation.fragment.findNavController
import app.extensions.view.ToolbarExtensions
import app.ui.setUpFragment
import app.library4.Event
import app.databinding.LoginBinding
import login.onboarding.BarcodeScanClick
import login.EditorActionHandler
import login.onboarding.ForgotPasswordClick
import login.onboarding.HideKeyboardClick
import login.onboarding.LoginButtonClick
import login.onboarding.LoginFragmentArgs
import login.onboarding.NavigationFlowHandler
import login.onboarding.SyreNoClick
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.ui.showMessageDialog
import login.onboarding.barcodeScannerButton
import login.onboarding.forgotPinButton
import login.onboarding.loginButton
import login.onboarding.mainLayout
import login.onboarding.passwordTextInputLayout
import login.onboarding.syreNoButton
import login.onboarding.UsernameSetter
import app.ui.setOnClickAction
import com.google.android.material.textfield.TextInputLayout.AccessibilityDelegate as TextInputAccessibilityDelegate

@AndroidEntryPoint(DialogFragment::class)
class LoginFragment: Hilt_LoginFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginBinding
    val viewModel: LoginViewModel by viewModels()
    val args: LoginFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LoginBinding.inflate(layoutInflater, container, false)
            .apply {
                // Without a lifecycle owner, LiveData expressions in the layout would not update
                // the views.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@LoginFragment.viewModel
                // Copies the navigation argument into the view model, which otherwise keeps its
                // default of FROM_ONBOARDING.
                this@LoginFragment.viewModel.from = args.from
                loginButton.observeLoading(viewLifecycleOwner)
                ToolbarExtensions.updateToolbar(toolbar)
                toolbar.setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
        setUpFragment(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Masks whatever is typed into emailInput as password dots.
        binding.emailInput.transformationMethod = PasswordTransformationMethod()
        binding.passwordTextInputLayout.setTextInputAccessibilityDelegate(TextInputAccessibilityDelegate(binding.passwordTextInputLayout))

        // Every message the view model posts opens a dialog on the hosting activity.
        viewModel.message.observe(viewLifecycleOwner) { requireActivity().showMessageDialog(it, null) }
        // EventObserver hands each Event to a NavigationFlowHandler built with this fragment.
        viewModel.result.observe(viewLifecycleOwner, Event.EventObserver(NavigationFlowHandler(this)))

        // Fills in the card number handed back by the barcode scanner
        val updateUsername = UsernameSetter(this)
        // The key "barcode" must match the one the scanner writes into this entry's saved state.
        // If there is no current entry or handle, the safe calls skip the subscription entirely.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("barcode")
            ?.observe(viewLifecycleOwner) { updateUsername(it) }

        // Every handler receives this fragment; the login and hide-keyboard handlers also receive
        // the binding.
        binding.loginButton.setOnClickAction(LoginButtonClick(binding, this))
        binding.forgotPinButton.setOnClickAction(ForgotPasswordClick(this))
        binding.syreNoButton.setOnClickAction(SyreNoClick(this))
        binding.mainLayout.setOnClickAction(HideKeyboardClick(binding, this))
        binding.barcodeScannerButton.setOnClickAction(BarcodeScanClick(this))
        binding.emailInput.setOnEditorActionListener(EditorActionHandler(this))
    }

    /**
     * DialogFragment applies this style, which gives the full-screen dialog with a horizontal
     * transition.
     */
    override fun getTheme(): Int = R.style.AppTheme_Dialog_FullScreen_HorizontalTransition
}
