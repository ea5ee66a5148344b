/*
 * Connects the feedback input screen to a FeedbackInputViewModel and submits the feedback when the
 * button is clicked. Four LiveData values (title, feedback text, submit enabled, loading) are
 * observed in local slots 0 to 3. onFieldChange turns each emission into bit 0x1 to 0x8 of
 * dirtyFlags, setViewModel adds 0x10 and invalidateAll sets 0x20. executeBindings takes and clears
 * those bits, updates only the views whose masks overlap them, then runs the included divider's
 * binding. Typed text flows back to feedbackText through inputTextListener. onClick builds a
 * FeedbackRequest from the view model and launches the submission.
 */
package app.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selsanex.durhamcounty.R;
import com.selsanex.ui.fragments.feedback.input.FeedbackInputViewModel;
import com.selsanex.ui.viewhelpers.bindingadapters.LoadingButtonKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ToolbarNavigationKt;
import com.selsanex.ui.viewhelpers.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.request.FeedbackRequest;
import app.library2.ErrorMessageKey;
import app.library2.LocalizableError;
import app.feedback2.FeedbackFeelingOption;
import app.feedback2.SubmitFeedbackCoroutineKt;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.callback.BindingClickListener;
import app.navigation.NavigationIcon;
import app.prefs.AccountPreferences;
import app.util.BitmapUtils;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selsanex.durhamcounty.BR;

public final class FeedbackInputBinding2 extends FeedbackInputBinding implements BindingClickListener.ClickHandler {

    /**
     * Ten binding slots, one of which holds the included divider binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS;

    public final TextView labelView;
    public final TextInputEditText inputField;

    public InverseBindingListener inputTextListener;
    public final BindingClickListener submitClickListener;
    public long dirtyFlags;
    public final ImageItemBinding divider;

    static {
        // The view in slot 2 (the button container) includes the divider layout, and its binding
        // is placed in slot 6.
        INCLUDES.setIncludes(2, new String[] { "item_section_divider" }, new int[] { 6 },
                new int[] { R.layout.item_section_divider });
        VIEW_IDS = new SparseIntArray();
        // Views without binding expressions are located by id into slots 7 to 9.
        VIEW_IDS.put(R.id.appBarLayout, 7);
        VIEW_IDS.put(R.id.contentScrollView, 8);
        VIEW_IDS.put(R.id.recyclerView, 9);
    }

    public FeedbackInputBinding2(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private FeedbackInputBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, (RecyclerView) bindings[9], (MaterialButton) bindings[5], (Toolbar) bindings[1]);
        // Two-way binding: pushes the typed text back into the view model
        this.inputTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Storing the text makes the slot 1 observer set bit 0x2 and rebind the field.
                // This does not loop, because TextViewBindingAdapter.setText skips text equal to
                // what is already shown.
                String value = ((TextView) FeedbackInputBinding2.this.inputField).getText().toString();
                FeedbackInputViewModel viewModel = FeedbackInputBinding2.this.mViewModel;
                boolean hasViewModel = viewModel != null;
                // Without a view model or a feedbackText LiveData, the typed text is not stored
                // anywhere.
                if (hasViewModel) {
                    androidx.lifecycle.MutableLiveData<String> feedbackText = viewModel.feedbackText;
                    boolean hasFeedbackText = feedbackText != null;
                    if (hasFeedbackText) {
                        feedbackText.setValue(value);
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this with 0x20.
        this.dirtyFlags = -1L;
        AppBarLayout appBarLayout = (AppBarLayout) bindings[7];
        NestedScrollView contentScrollView = (NestedScrollView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        LinearLayout buttonContainer = (LinearLayout) bindings[2];
        buttonContainer.setTag((Object) null);
        this.divider = ((ImageItemBinding) bindings[(6)]);
        if (this.divider != null) {
            // Registers the divider as a child binding of this one.
            setContainedBinding(this.divider);
        }
        this.labelView = (TextView) bindings[3];
        labelView.setTag(null);
        this.inputField = (TextInputEditText) bindings[4];
        inputField.setTag(null);
        submitButton.setTag(null);
        toolbar.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click id 1 is the only source created here, and onClick ignores the id.
        this.submitClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(FeedbackInputViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x10 lies in masks 0x31, 0x38, 0x32, 0x30 and 0x34. A new view model therefore
            // re-reads every value and moves each LiveData registration to the new model's
            // objects.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId) {
        FeedbackInputViewModel viewModel = this.mViewModel;
        boolean hasViewModel = viewModel != null;
        // A click with no view model does nothing.
        if (hasViewModel) {
            String userId = viewModel.feedbackType;
            FeedbackFeelingOption feeling = (FeedbackFeelingOption) viewModel.selectedOption.getValue();
            String feedbackText = viewModel.feedbackText.getValue();
            FeedbackRequest request;
            // A request is built only when the type, the selected feeling and the text are all
            // non-null. Otherwise it stays null and an error is posted below.
            if (userId != null && feeling != null && feedbackText != null) {
                String header = "BiblioApp/2.6.0 (Android; 1101)";
                // Both appDetails timestamps are formatted with BitmapUtils.format before going
                // into the request.
                String appTimestamp = BitmapUtils.format(viewModel.appDetails.getAppTimestamp());
                String apiTimestamp = BitmapUtils.format(viewModel.appDetails.getApiTimestamp());
                AccountPreferences prefs = viewModel.preferences;
                String identifier = prefs.getSelectedLibraryIdentifier();
                // When no library is selected, the identifier is taken as empty when filling the
                // placeholder.
                String libraryName = identifier == null ? "" : identifier;
                String sourceUrl = "biblioapps://libraryName/settings".replace("libraryName", libraryName);
                // The feeling contributes only its id, and the last argument is always
                // Boolean.FALSE.
                request = new FeedbackRequest(userId, feedbackText, header, appTimestamp, apiTimestamp, sourceUrl, feeling.getId(), Boolean.FALSE);
            } else {
                request = null;
            }
            if (request == null) {
                // Any missing input is reported through errorEvent as the unknown-load error
                // instead of being sent.
                LocalizableError err = new LocalizableError(ErrorMessageKey.UNKNOWN_LOAD_ERROR.getKey(), null, null);
                viewModel.errorEvent.setValue(err);
            } else {
                final FeedbackRequest submitted = request;
                // Tied to the view model's scope, so the submission is cancelled if the view model
                // is cleared; onClick returns without waiting.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SubmitFeedbackCoroutineKt.submitFeedback(viewModel, submitted, continuation));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // This is the same lock that onFieldChange and setViewModel take before setting bits.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        FeedbackInputViewModel viewModel = mViewModel;
        boolean loading;
        String feedbackText;
        String label;
        Integer buttonColor;
        String hint;
        int maxLength;
        boolean submitEnabled;
        String title;
        String loadingText;
        // 0x3f is the union of all bits. With none set, every value keeps its default and no view
        // block below runs.
        if ((0x3fL & dirty) != 0L) {
            if ((dirty & 0x31L) != 0L) {
                LiveData titleData = viewModel != null ? viewModel.toolbarTitle : null;
                // Moves slot 0 to the current title LiveData, replacing any earlier registration,
                // so its next emission calls onFieldChange(0, ...).
                updateLiveDataRegistration(0, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }
            if ((dirty & 0x38L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    // loadingText is read but not observed, so it refreshes only when the loading,
                    // view-model or full-refresh bit is set.
                    loadingText = (String) viewModel.loadingText.getValue();
                    loadingData = viewModel.isLoading;
                } else {
                    loadingText = null;
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                loading = safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
                loadingText = null;
            }
            if ((dirty & 0x32L) != 0L) {
                LiveData feedbackTextData = viewModel != null ? viewModel.feedbackText : null;
                updateLiveDataRegistration(1, feedbackTextData);
                feedbackText = feedbackTextData != null ? (String) feedbackTextData.getValue() : null;
            } else {
                feedbackText = null;
            }
            // Label, button color, hint and maxLength are read once per view model and not
            // observed. Without a view model they fall back to null and 0.
            if ((dirty & 0x30L) != 0L && viewModel != null) {
                label = (String) viewModel.inputLabel.getValue();
                buttonColor = (Integer) viewModel.buttonColor.getValue();
                hint = (String) viewModel.inputHint.getValue();
                maxLength = viewModel.maxLength;
            } else {
                maxLength = 0;
                buttonColor = null;
                hint = null;
                label = null;
            }
            if ((dirty & 0x34L) != 0L) {
                LiveData enabledData = viewModel != null ? viewModel.isSubmitEnabled : null;
                updateLiveDataRegistration(2, enabledData);
                submitEnabled = safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
        } else {
            title = null;
            submitEnabled = false;
            maxLength = 0;
            loadingText = null;
            loading = false;
            feedbackText = null;
            buttonColor = null;
            hint = null;
            label = null;
        }
        if ((dirty & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(labelView, label);
            inputField.setHint(hint);
            // Replace an existing length filter or append one so the input respects maxLength
            TextView view = inputField;
            InputFilter[] filters = view.getFilters();
            InputFilter[] newFilters;
            if (filters != null) {
                boolean hasLengthFilter = false;
                // Only the first LengthFilter is considered. For example, [AllCaps,
                // LengthFilter(200)] with maxLength 500 becomes [AllCaps, LengthFilter(500)],
                // while [AllCaps] alone grows to [AllCaps, LengthFilter(500)].
                for (int i = 0; i < filters.length; i++) {
                    InputFilter filter = filters[i];
                    if (filter instanceof InputFilter.LengthFilter) {
                        // An equal limit keeps the existing filter object.
                        if (((InputFilter.LengthFilter) filter).getMax() != maxLength) {
                            filters[i] = new InputFilter.LengthFilter(maxLength);
                        }
                        hasLengthFilter = true;
                        break;
                    }
                }
                if (hasLengthFilter) {
                    newFilters = filters;
                } else {
                    newFilters = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, newFilters, 0, filters.length);
                    newFilters[filters.length] = new InputFilter.LengthFilter(maxLength);
                }
            } else {
                // A null filter array is replaced by one holding only the length filter.
                newFilters = new InputFilter[] { new InputFilter.LengthFilter(maxLength) };
            }
            view.setFilters(newFilters);
            MaterialButton button = submitButton;
            // Passes the view model's color together with the silver color resource resolved from
            // the button.
            ViewBindingAdaptersKt.setButtonColor(button, buttonColor,
                    getColorFromResource(button, R.color.colorGenericSilver));
            ToolbarNavigationKt.setNavigation(toolbar, NavigationIcon.BACK, viewModel, null, null);
        }
        if ((dirty & 0x32L) != 0L) {
            // Runs on a new view model, a full refresh or a feedbackText emission, including the
            // emissions caused by the user's own typing.
            TextViewBindingAdapter.setText(inputField, feedbackText);
        }
        if ((dirty & 0x20L) != 0L) {
            // This wiring runs only on a full refresh: the text watcher that drives the two-way
            // binding, the submit click listener and the window insets.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputTextListener);
            submitButton.setOnClickListener(submitClickListener);
            ViewBindingAdaptersKt.setApplyWindowInsets(toolbar, Boolean.TRUE);
        }
        if ((dirty & 0x34L) != 0L) {
            submitButton.setEnabled(submitEnabled);
        }
        if ((dirty & 0x38L) != 0L) {
            // Both the loading flag and its text go to the button's loading adapter together.
            LoadingButtonKt.setLoading(submitButton, loading, loadingText);
        }
        if ((dirty & 0x31L) != 0L) {
            toolbar.setTitle(title);
        }
        // Runs any pending work of the included divider in the same pass.
        executeBindingsOn(divider);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the divider has work.
        return divider.hasPendingBindings() ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full refresh touches every view.
            // The divider is invalidated separately.
            dirtyFlags = 32L;
        }
        divider.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                LiveData data = (LiveData) object;
                // LiveData observers report fieldId 0; any other id leaves the bits unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                // Returning true makes the base class schedule a rebind.
                return changed;
            }
            case 1: {
                // Slot 1 is the only MutableLiveData, because inputTextListener also writes to it.
                androidx.lifecycle.MutableLiveData data = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // LiveData is observed only while a lifecycle owner is set. Forwarding the owner lets the
        // divider observe too.
        super.setLifecycleOwner(owner);
        divider.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only viewModel is handled; other variable ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((FeedbackInputViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
