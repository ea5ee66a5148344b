/*
 * Resolves Android data binding requests for this app: given an inflated root view and its layout
 * resource id, it picks and constructs the matching binding class. A layout id first becomes a
 * local number from 1 to 113 through INTERNAL_LAYOUT_ID_LOOKUP. That number selects a block of 50
 * and then a case, and the root view's tag must equal the case's expected string; for three
 * layouts the tag also chooses between a layout-land/ and a plain layout/ binding. Numbers from
 * 101 up are handed to createBindingForTag. getLayoutId runs the other way, from tag to layout id,
 * and convertBrIdToString names BR ids; the nested tables behind them are built on first read.
 */
package com.selsanex;


import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selsanex.durhamcounty.BR;
import com.selsanex.durhamcounty.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AboutAppBinding2;
import app.databinding.AccountLoginBinding;
import app.databinding.AvailabilityItemBinding;
import app.databinding.ActionButtonsBindingImpl;
import app.databinding.BarcodeScannerBinding2;
import app.databinding.BibBriefBindingImpl;
import app.databinding.BorrowingFragmentBinding;
import app.databinding.BorrowingHeaderBinding;
import app.databinding.BorrowingHeaderBinding2;
import app.databinding.DisclosureBinding;
import app.databinding.ButtonSectionBinding;
import app.databinding.CameraCheckoutBinding;
import app.databinding.CarouselBindingImpl;
import app.databinding.CenterLayoutBinding;
import app.databinding.CheckedOutItemBinding2;
import app.databinding.CheckedOutItemsBinding;
import app.databinding.CheckoutBinding;
import app.databinding.CheckoutBindingImpl;
import app.databinding.CheckoutErrorBinding;
import app.databinding.CheckoutErrorBinding2;
import app.databinding.CheckoutErrorBindingImpl;
import app.databinding.CheckoutHelpBinding2;
import app.databinding.CheckoutImageBindingImpl;
import app.databinding.ChoiceItemBinding;
import app.databinding.CountChevronBindingImpl;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.CustomSearchLoadingBinding;
import app.databinding.DisclosureItemBinding;
import app.databinding.ErrorLayoutBinding;
import app.databinding.EventRowBinding;
import app.databinding.FeedbackHeaderBinding;
import app.databinding.FeedbackInputBinding2;
import app.databinding.FeedbackListBinding2;
import app.databinding.FeedbackSuccessBinding2;
import app.databinding.FilterBarBinding;
import app.databinding.FinishCheckoutBinding2;
import app.databinding.ForgotPasswordBindingImpl;
import app.databinding.ForgotPasswordSuccessBinding2;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentLocationBinding;
import app.databinding.HomeHeaderBinding;
import app.databinding.HoursItemBinding;
import app.databinding.IconTextBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.ImageBinding;
import app.databinding.InfoItemBinding;
import app.databinding.ItemButtonBindingImpl;
import app.databinding.ItemCountBinding;
import app.databinding.ItemHeaderBinding;
import app.databinding.ItemSectionBinding;
import app.databinding.LibraryCardBinding2;
import app.databinding.LibraryCardBinding4;
import app.databinding.LibraryCardBinding5;
import app.databinding.LibraryCardBinding6;
import app.databinding.LibraryCardBindingImpl;
import app.databinding.LibraryCardItemBinding;
import app.databinding.LibraryCardTabsBinding;
import app.databinding.LibraryMessageDetailToolbarBinding;
import app.databinding.LibraryMessageItemBinding;
import app.databinding.LibraryMessageListBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ShimmerBinding3;
import app.databinding.TextPairBinding;
import app.databinding.LocationDetailBinding;
import app.databinding.LocationDetailBinding2;
import app.databinding.LocationInfoBinding;
import app.databinding.LocationItemBindingImpl;
import app.databinding.LocationOtherBinding;
import app.databinding.LocationPagerBinding;
import app.databinding.LocationsFragmentBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MyShelvesFragmentBinding;
import app.databinding.SyreNoBinding2;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.OnboardingImageBinding;
import app.databinding.OnboardingBinding4;
import app.databinding.PreferredLocationsBindingImpl;
import app.databinding.PreferredLocationsFragmentBinding;
import app.databinding.ProgressBindingImpl;
import app.databinding.ProgressFrameBinding;
import app.databinding.ProgressOverlayBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RecyclerButtonBinding;
import app.databinding.RegistrationBinding2;
import app.databinding.SolvoNiaBindingImpl;
import app.databinding.ScanTagBottomSheetBinding;
import app.databinding.SearchBibActionsBinding;
import app.databinding.SearchBindingImpl;
import app.databinding.SearchFragmentBinding;
import app.databinding.SearchFragmentBinding3;
import app.databinding.SearchResultBinding2;
import app.databinding.SearchResultBindingImpl;
import app.databinding.SearchResultsBinding;
import app.databinding.ImageBinding2;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SettingsRowBinding;
import app.databinding.SettingsWebViewBinding2;
import app.databinding.ShimmerBinding;
import app.databinding.ShimmerBindingImpl;
import app.databinding.ShimmerLoadingBinding2;
import app.databinding.ShimmerLoadingBinding3;
import app.databinding.ShimmerStateBindingImpl;
import app.databinding.ScrollButtonsBinding;
import app.databinding.SimpleTextItemBinding;
import app.databinding.SplashBinding2;
import app.databinding.StatusTextBinding;
import app.databinding.SwitchRowBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.TextPairBindingImpl;
import app.databinding.TitleButtonBinding;
import app.databinding.ToolbarOverlayBinding;
import app.databinding.UnregisterAccountBinding2;
import app.databinding.UserProfileBinding;
import app.databinding.UserSwitchItemBinding;
import app.databinding.WebViewFragmentBinding;

/**
 * Extends the library's DataBinderMapper and overrides its lookups. All state lives in static
 * tables, so every instance answers the same way and holds no fields of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout resource id to a dense local number from 1 to 113, which the switch
     * statements use instead of the resource ids themselves. SparseIntArray.get yields 0 for a
     * missing key, and both getDataBinder overloads treat a value of 0 or below as a layout this
     * mapper does not know. The initial capacity of 113 equals the number of entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(113);

    static {
        // Local numbers follow the alphabetical order of layout names and run without gaps. Each
        // number must match a case label in getDataBinder or createBindingForTag, and the layout
        // named in that case's tag string must be the one put here; if the two disagreed, a
        // correctly tagged view would fail its tag check and throw IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_scanner_layout, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.barcode_scanner_overlay, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bib_action_item_layout, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_progress_bar, 7);
        // content_library_card gets a single local number even though two tag variants exist for
        // it; the variant, and so the binding class, is chosen later from the tag, not from this
        // table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_library_card, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_location_toolbar_layout, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_progress_layout, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_screen_confirm_button_container, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_search_bar_layout, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_search_loading_layout, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_location_section_layout, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_this_app, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barcode_scanner, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_borrowing, 18);
        // fragment_card is another layout with two tag variants sharing one local number, 19.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_error, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_error_detail, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_help, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_rfid, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_success, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display_checked_out_items, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_input, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_input_success, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_list, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_checkout, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, 32);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_success, 33);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 34);
        // fragment_library_card, number 35, is the third and last layout here with both a layout/
        // and a layout-land/ tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_card, 35);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_message_detail, 36);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library_message_list, 37);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, 38);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_detail, 39);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_locations, 40);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, 41);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manual_checkout, 42);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_shelves, 43);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_library_card, 44);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, 45);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_logo, 46);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_text, 47);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferred_location_action, 48);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferred_locations, 49);
        // Number 50 is the last of block 0: in integer division (50 - 1) / 50 = 0, so
        // fragment_rfid_checkout_error is handled by the first inner switch of getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rfid_checkout_error, 50);
        // Number 51 opens block 1, because (51 - 1) / 50 = 1; entries from here through
        // loading_location_layout at 100 are handled by the second inner switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_tag_bottom_sheet, 51);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 52);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, 53);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_webview, 54);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unregister_account, 55);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, 56);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_action_bar, 57);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bib_layout, 58);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_borrowing_header, 59);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_borrowing_status, 60);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_layout, 61);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checked_out, 62);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expandable_section_header, 63);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_header, 64);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_capsule, 65);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_checkbox, 66);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_link, 67);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_switch, 68);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_library_message, 69);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_row, 70);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_card, 71);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_closures, 72);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_contact, 73);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_detail_heading, 74);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_hours, 75);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_note, 76);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_other_layout, 77);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_plan_visit_header, 78);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_today_hours, 79);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_shelves_layout, 80);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_row, 81);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_availability, 82);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_card, 83);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_header, 84);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_divider, 85);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_divider_margins, 86);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_header, 87);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_header_layout, 88);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_logout_button, 89);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_row_layout, 90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_user_card_layout, 91);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelves_section_header_layout, 92);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subsection_header, 93);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggestion_row, 94);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_accounts_layout, 95);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_user_layout, 96);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_borrowing, 97);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_home_layout, 98);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_library_message_layout, 99);
        // 100 closes block 1: (100 - 1) / 50 = 1, while 101 would give 2.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_location_layout, 100);
        // From 101 on, (n - 1) / 50 = 2, so the remaining thirteen layouts are built by
        // createBindingForTag rather than inline in getDataBinder. A layout appended with number
        // 114 would also land in block 2 and needs a case there as well as an entry here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_my_shelves_shimmering_layout, 101);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_preferred_location_layout, 102);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_progress_overlay, 103);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_detail_custom_url_link_layout, 104);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_detail_main_content_layout, 105);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_disabled_layout, 106);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locations_main_content_layout, 107);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_filter_layout, 108);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_main_content_layout, 109);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_pagination_controls, 110);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestions_content_layout, 111);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shared_empty_error_layout, 112);
        // switch_user_layout, number 113, is the last entry and the highest case label any switch
        // handles. A number of 151 or more would give block 3 and fall to the outer default of
        // getDataBinder, returning null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_user_layout, 113);
    }

    /**
     * Builds the binding for layouts numbered 101 to 113, the third block of getDataBinder. It
     * takes the local number, not the R.layout id, so a caller must translate through
     * INTERNAL_LAYOUT_ID_LOOKUP first; getDataBinder does that and has already rejected a null
     * tag. Each case compares the tag with one expected string and constructs the binding on a
     * match, or throws IllegalArgumentException naming the layout and the received tag. Called
     * directly with a null tag, the equals test simply fails and the case throws.
     */
    public static ViewDataBinding createBindingForTag(DataBindingComponent component, View view, int i, Object tag) {
        // Only the thirteen numbers 101 to 113 have cases, so a number from blocks 0 or 1, say 50,
        // reaches the default and returns null even though that layout is known to the table.
        switch (i) {
            // 101 is loading_my_shelves_shimmering_layout: (101 - 1) / 50 = 2 routes it here from
            // getDataBinder, and a root view tagged with the expected string becomes a
            // ShimmerLoadingBinding3.
            case 101:
                if ("layout/loading_my_shelves_shimmering_layout_0".equals(tag)) {
                    return new ShimmerLoadingBinding3(component, view);
                }
                // The constant string is the receiver of equals, so a null tag or a tag of another
                // type fails the test and ends here; string concatenation prints the tag's
                // toString, or null.
                throw new IllegalArgumentException("The tag for loading_my_shelves_shimmering_layout is invalid. Received: " + tag);
            // 102, loading_preferred_location_layout, yields a ShimmerStateBindingImpl. Like every
            // case in this switch it accepts only a plain layout/ tag; no layout-land/ key for
            // these layouts exists in InnerLayoutIdLookup either.
            case 102:
                if ("layout/loading_preferred_location_layout_0".equals(tag)) {
                    return new ShimmerStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_preferred_location_layout is invalid. Received: " + tag);
            // 103, loading_progress_overlay, builds a ProgressOverlayBinding from the same
            // component and view that reached getDataBinder.
            case 103:
                if ("layout/loading_progress_overlay_0".equals(tag)) {
                    return new ProgressOverlayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for loading_progress_overlay is invalid. Received: " + tag);
            // 104 maps location_detail_custom_url_link_layout to LocationDetailBinding2. The class
            // is fixed per number; the component argument is only passed through to the
            // constructor and plays no part in the choice.
            case 104:
                if ("layout/location_detail_custom_url_link_layout_0".equals(tag)) {
                    return new LocationDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for location_detail_custom_url_link_layout is invalid. Received: " + tag);
            case 105:
                if ("layout/location_detail_main_content_layout_0".equals(tag)) {
                    return new ListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for location_detail_main_content_layout is invalid. Received: " + tag);
            // 106, location_disabled_layout, builds an ErrorLayoutBinding; a mismatched tag is
            // reported with the layout name rather than the local number, so the message can be
            // matched to the resource file.
            case 106:
                if ("layout/location_disabled_layout_0".equals(tag)) {
                    return new ErrorLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for location_disabled_layout is invalid. Received: " + tag);
            case 107:
                if ("layout/locations_main_content_layout_0".equals(tag)) {
                    return new LocationPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for locations_main_content_layout is invalid. Received: " + tag);
            // 108 is result_filter_layout and produces a FilterBarBinding.
            case 108:
                if ("layout/result_filter_layout_0".equals(tag)) {
                    return new FilterBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for result_filter_layout is invalid. Received: " + tag);
            case 109:
                if ("layout/search_main_content_layout_0".equals(tag)) {
                    return new SearchFragmentBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for search_main_content_layout is invalid. Received: " + tag);
            // 110, search_pagination_controls, is built as an ActionButtonsBindingImpl. Renaming
            // the layout means changing this tag string, its INTERNAL_LAYOUT_ID_LOOKUP entry and
            // the InnerLayoutIdLookup key together, or this case throws.
            case 110:
                if ("layout/search_pagination_controls_0".equals(tag)) {
                    return new ActionButtonsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for search_pagination_controls is invalid. Received: " + tag);
            case 111:
                if ("layout/search_suggestions_content_layout_0".equals(tag)) {
                    return new SearchResultsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for search_suggestions_content_layout is invalid. Received: " + tag);
            // 112, shared_empty_error_layout, is turned into a ScrollButtonsBinding.
            case 112:
                if ("layout/shared_empty_error_layout_0".equals(tag)) {
                    return new ScrollButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for shared_empty_error_layout is invalid. Received: " + tag);
            // 113 is the top of the range and the final case; switch_user_layout becomes a
            // RecyclerButtonBinding.
            case 113:
                if ("layout/switch_user_layout_0".equals(tag)) {
                    return new RecyclerButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for switch_user_layout is invalid. Received: " + tag);
            // Any number outside 101 to 113, including 0 and negatives, returns null instead of
            // throwing, so this method raises an exception only for a known number with a wrong
            // tag.
            default:
                return null;
        }
    }

    /**
     * Reports the mappers this one depends on. A new list with one entry is returned on every
     * call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single dependency added below. Because the list is new each time, a
        // caller may keep or change it without affecting later results.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // This mapper comes from the androidx data binding base adapters package, not from this
        // app's packages; it is written fully qualified because its simple name is the same as
        // this class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a single inflated root view into its binding. The R.layout id becomes a local number,
     * the number picks a block of 50 and then a case, and within that case the root view's tag
     * must equal the expected string. The result is null for a layout not in
     * INTERNAL_LAYOUT_ID_LOOKUP; a known layout either yields a new binding or throws. Each call
     * constructs a fresh binding; nothing is cached here.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a layout id with no entry SparseIntArray.get returns 0, which the next test turns
        // into a null result rather than an error.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Local numbers start at 1, so greater than 0 is exactly the test for a known layout.
        if (localizedLayoutId > 0) {
            // The tag is read once and reused in every comparison below.
            Object tag = view.getTag();
            // A known layout whose root view carries no tag fails here with a RuntimeException,
            // before any block is chosen and whatever the layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layout indices are handled in blocks of 50.
            switch ((localizedLayoutId - 1) / 50) {
                // Block 0 holds local numbers 1 to 50; for example 19 gives (19 - 1) / 50 = 0.
                case 0:
                    // The inner switch uses the full local number, not an offset within the block,
                    // so its case labels equal the table values directly.
                    switch (localizedLayoutId) {
                        // 1, activity_onboarding, produces an OnboardingBinding; each case below
                        // has the same shape of one equals test, then a throw if it fails.
                        case 1:
                            if ("layout/activity_onboarding_0".equals(tag)) {
                                return new OnboardingBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
                        case 2:
                            if ("layout/activity_registration_0".equals(tag)) {
                                return new RegistrationBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
                        case 3:
                            if ("layout/activity_splash_0".equals(tag)) {
                                return new SplashBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                        // 4, barcode_scanner_layout, builds a CameraCheckoutBinding, while the
                        // separate overlay layout at 5 gets its own class.
                        case 4:
                            if ("layout/barcode_scanner_layout_0".equals(tag)) {
                                return new CameraCheckoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for barcode_scanner_layout is invalid. Received: " + tag);
                        case 5:
                            if ("layout/barcode_scanner_overlay_0".equals(tag)) {
                                return new CenterLayoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for barcode_scanner_overlay is invalid. Received: " + tag);
                        case 6:
                            if ("layout/bib_action_item_layout_0".equals(tag)) {
                                return new SearchBibActionsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for bib_action_item_layout is invalid. Received: " + tag);
                        case 7:
                            if ("layout/checkout_progress_bar_0".equals(tag)) {
                                return new ProgressBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for checkout_progress_bar is invalid. Received: " + tag);
                        // content_library_card has two tag variants and therefore two possible
                        // bindings; the root tag alone decides which one is built.
                        case 8:
                            // The layout-land/ folder variant yields LibraryCardBinding5. Both
                            // strings are exact, so the order of the two tests does not change the
                            // outcome.
                            if ("layout-land/content_library_card_0".equals(tag)) {
                                return new LibraryCardBinding5(component, view);
                            }
                            // The plain layout/ folder variant yields LibraryCardBinding4; a tag
                            // matching neither string throws below.
                            if ("layout/content_library_card_0".equals(tag)) {
                                return new LibraryCardBinding4(component, view);
                            }
                            throw new IllegalArgumentException("The tag for content_library_card is invalid. Received: " + tag);
                        case 9:
                            if ("layout/custom_location_toolbar_layout_0".equals(tag)) {
                                return new CollapsingToolbarBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for custom_location_toolbar_layout is invalid. Received: " + tag);
                        case 10:
                            if ("layout/custom_progress_layout_0".equals(tag)) {
                                return new ProgressFrameBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for custom_progress_layout is invalid. Received: " + tag);
                        case 11:
                            if ("layout/custom_screen_confirm_button_container_0".equals(tag)) {
                                return new ButtonSectionBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for custom_screen_confirm_button_container is invalid. Received: " + tag);
                        case 12:
                            if ("layout/custom_search_bar_layout_0".equals(tag)) {
                                return new SearchBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for custom_search_bar_layout is invalid. Received: " + tag);
                        case 13:
                            if ("layout/custom_search_loading_layout_0".equals(tag)) {
                                return new CustomSearchLoadingBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for custom_search_loading_layout is invalid. Received: " + tag);
                        case 14:
                            if ("layout/events_location_section_layout_0".equals(tag)) {
                                return new EventRowBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for events_location_section_layout is invalid. Received: " + tag);
                        // 15, fragment_about_this_app, builds an AboutAppBinding2.
                        case 15:
                            if ("layout/fragment_about_this_app_0".equals(tag)) {
                                return new AboutAppBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_about_this_app is invalid. Received: " + tag);
                        case 16:
                            if ("layout/fragment_add_card_0".equals(tag)) {
                                return new AccountLoginBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
                        case 17:
                            if ("layout/fragment_barcode_scanner_0".equals(tag)) {
                                return new BarcodeScannerBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_barcode_scanner is invalid. Received: " + tag);
                        case 18:
                            if ("layout/fragment_borrowing_0".equals(tag)) {
                                return new BorrowingFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_borrowing is invalid. Received: " + tag);
                        // fragment_card also has two variants. Here the plain layout/ tag, giving
                        // LibraryCardBinding2, is tested before the layout-land/ one, the reverse
                        // of content_library_card, with the same effect since at most one string
                        // can match.
                        case 19:
                            if ("layout/fragment_card_0".equals(tag)) {
                                return new LibraryCardBinding2(component, view);
                            }
                            // The layout-land/ tag builds a LibraryCardBindingImpl instead, so
                            // code receiving the result gets a different class per orientation and
                            // should rely on the declared ViewDataBinding type or check the class.
                            if ("layout-land/fragment_card_0".equals(tag)) {
                                return new LibraryCardBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_card is invalid. Received: " + tag);
                        // 20, fragment_checkout, builds a CheckoutBindingImpl, whereas
                        // fragment_manual_checkout at 42 builds a CheckoutBinding; the two classes
                        // are tied to different tags.
                        case 20:
                            if ("layout/fragment_checkout_0".equals(tag)) {
                                return new CheckoutBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
                        case 21:
                            if ("layout/fragment_checkout_error_0".equals(tag)) {
                                return new CheckoutErrorBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_checkout_error is invalid. Received: " + tag);
                        case 22:
                            if ("layout/fragment_checkout_error_detail_0".equals(tag)) {
                                return new CheckoutErrorBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_checkout_error_detail is invalid. Received: " + tag);
                        case 23:
                            if ("layout/fragment_checkout_help_0".equals(tag)) {
                                return new CheckoutHelpBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_checkout_help is invalid. Received: " + tag);
                        // 24, fragment_checkout_rfid, maps to SolvoNiaBindingImpl; the tag string,
                        // not the class name, is what links a view to this case.
                        case 24:
                            if ("layout/fragment_checkout_rfid_0".equals(tag)) {
                                return new SolvoNiaBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_checkout_rfid is invalid. Received: " + tag);
                        case 25:
                            if ("layout/fragment_checkout_success_0".equals(tag)) {
                                return new CheckoutImageBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_checkout_success is invalid. Received: " + tag);
                        case 26:
                            if ("layout/fragment_display_checked_out_items_0".equals(tag)) {
                                return new CheckedOutItemsBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_display_checked_out_items is invalid. Received: " + tag);
                        case 27:
                            if ("layout/fragment_feedback_input_0".equals(tag)) {
                                return new FeedbackInputBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_feedback_input is invalid. Received: " + tag);
                        case 28:
                            if ("layout/fragment_feedback_input_success_0".equals(tag)) {
                                return new FeedbackSuccessBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_feedback_input_success is invalid. Received: " + tag);
                        case 29:
                            if ("layout/fragment_feedback_list_0".equals(tag)) {
                                return new FeedbackListBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_feedback_list is invalid. Received: " + tag);
                        // 30, fragment_filter, builds a ToolbarOverlayBinding.
                        case 30:
                            if ("layout/fragment_filter_0".equals(tag)) {
                                return new ToolbarOverlayBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
                        case 31:
                            if ("layout/fragment_finish_checkout_0".equals(tag)) {
                                return new FinishCheckoutBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_finish_checkout is invalid. Received: " + tag);
                        case 32:
                            if ("layout/fragment_forgot_password_0".equals(tag)) {
                                return new ForgotPasswordBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
                        case 33:
                            if ("layout/fragment_forgot_password_success_0".equals(tag)) {
                                return new ForgotPasswordSuccessBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
                        case 34:
                            if ("layout/fragment_home_0".equals(tag)) {
                                return new FragmentHomeBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                        // fragment_library_card is the third layout with a layout-land/ variant;
                        // as with content_library_card, the layout-land/ tag is tested first.
                        case 35:
                            // The layout-land/ tag gives a LibraryCardTabsBinding, the plain tag a
                            // LibraryCardBinding6.
                            if ("layout-land/fragment_library_card_0".equals(tag)) {
                                return new LibraryCardTabsBinding(component, view);
                            }
                            if ("layout/fragment_library_card_0".equals(tag)) {
                                return new LibraryCardBinding6(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_library_card is invalid. Received: " + tag);
                        case 36:
                            if ("layout/fragment_library_message_detail_0".equals(tag)) {
                                return new LibraryMessageDetailToolbarBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_library_message_detail is invalid. Received: " + tag);
                        case 37:
                            if ("layout/fragment_library_message_list_0".equals(tag)) {
                                return new LibraryMessageListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_library_message_list is invalid. Received: " + tag);
                        case 38:
                            if ("layout/fragment_location_0".equals(tag)) {
                                return new FragmentLocationBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
                        case 39:
                            if ("layout/fragment_location_detail_0".equals(tag)) {
                                return new LocationDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_location_detail is invalid. Received: " + tag);
                        case 40:
                            if ("layout/fragment_locations_0".equals(tag)) {
                                return new LocationsFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_locations is invalid. Received: " + tag);
                        case 41:
                            if ("layout/fragment_login_0".equals(tag)) {
                                return new LoginFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                        // 42, fragment_manual_checkout, builds a CheckoutBinding.
                        case 42:
                            if ("layout/fragment_manual_checkout_0".equals(tag)) {
                                return new CheckoutBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_manual_checkout is invalid. Received: " + tag);
                        case 43:
                            if ("layout/fragment_my_shelves_0".equals(tag)) {
                                return new MyShelvesFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_my_shelves is invalid. Received: " + tag);
                        // 44, fragment_no_library_card, builds a SyreNoBinding2.
                        case 44:
                            if ("layout/fragment_no_library_card_0".equals(tag)) {
                                return new SyreNoBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_no_library_card is invalid. Received: " + tag);
                        case 45:
                            if ("layout/fragment_onboarding_0".equals(tag)) {
                                return new OnboardingBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
                        case 46:
                            if ("layout/fragment_onboarding_logo_0".equals(tag)) {
                                return new OnboardingImageBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_onboarding_logo is invalid. Received: " + tag);
                        case 47:
                            if ("layout/fragment_onboarding_text_0".equals(tag)) {
                                return new OnboardingBinding4(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_onboarding_text is invalid. Received: " + tag);
                        case 48:
                            if ("layout/fragment_preferred_location_action_0".equals(tag)) {
                                return new PreferredLocationsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_preferred_location_action is invalid. Received: " + tag);
                        case 49:
                            if ("layout/fragment_preferred_locations_0".equals(tag)) {
                                return new PreferredLocationsFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_preferred_locations is invalid. Received: " + tag);
                        // 50 is the last number in block 0, since (50 - 1) / 50 = 0;
                        // fragment_rfid_checkout_error builds a CheckoutErrorBindingImpl.
                        case 50:
                            if ("layout/fragment_rfid_checkout_error_0".equals(tag)) {
                                return new CheckoutErrorBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_rfid_checkout_error is invalid. Received: " + tag);
                        default:
                            return null;
                    }
                // Block 1 holds 51 to 100; for 51, (51 - 1) / 50 = 1. Case 0 above has no break,
                // yet control never reaches here from it, because every path of its inner switch
                // returns or throws.
                case 1:
                    switch (localizedLayoutId) {
                        // 51, fragment_scan_tag_bottom_sheet, opens the block and builds a
                        // ScanTagBottomSheetBinding.
                        case 51:
                            if ("layout/fragment_scan_tag_bottom_sheet_0".equals(tag)) {
                                return new ScanTagBottomSheetBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_scan_tag_bottom_sheet is invalid. Received: " + tag);
                        case 52:
                            if ("layout/fragment_search_0".equals(tag)) {
                                return new SearchFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
                        case 53:
                            if ("layout/fragment_settings_0".equals(tag)) {
                                return new SettingsFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                        case 54:
                            if ("layout/fragment_settings_webview_0".equals(tag)) {
                                return new SettingsWebViewBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_settings_webview is invalid. Received: " + tag);
                        // 55, fragment_unregister_account, builds an UnregisterAccountBinding2.
                        case 55:
                            if ("layout/fragment_unregister_account_0".equals(tag)) {
                                return new UnregisterAccountBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_unregister_account is invalid. Received: " + tag);
                        case 56:
                            if ("layout/fragment_web_view_0".equals(tag)) {
                                return new WebViewFragmentBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                        case 57:
                            if ("layout/home_action_bar_0".equals(tag)) {
                                return new HomeHeaderBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for home_action_bar is invalid. Received: " + tag);
                        case 58:
                            if ("layout/item_bib_layout_0".equals(tag)) {
                                return new BibBriefBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_bib_layout is invalid. Received: " + tag);
                        case 59:
                            if ("layout/item_borrowing_header_0".equals(tag)) {
                                return new BorrowingHeaderBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_borrowing_header is invalid. Received: " + tag);
                        // 60, item_borrowing_status, builds a DisclosureBinding.
                        case 60:
                            if ("layout/item_borrowing_status_0".equals(tag)) {
                                return new DisclosureBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_borrowing_status is invalid. Received: " + tag);
                        case 61:
                            if ("layout/item_carousel_layout_0".equals(tag)) {
                                return new CarouselBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_carousel_layout is invalid. Received: " + tag);
                        case 62:
                            if ("layout/item_checked_out_0".equals(tag)) {
                                return new CheckedOutItemBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_checked_out is invalid. Received: " + tag);
                        case 63:
                            if ("layout/item_expandable_section_header_0".equals(tag)) {
                                return new CountChevronBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_expandable_section_header is invalid. Received: " + tag);
                        case 64:
                            if ("layout/item_feedback_header_0".equals(tag)) {
                                return new FeedbackHeaderBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_feedback_header is invalid. Received: " + tag);
                        // 65 to 68 are the four item_filter_ layouts, each with its own binding
                        // class; 65, item_filter_capsule, builds an IconTextItemBinding.
                        case 65:
                            if ("layout/item_filter_capsule_0".equals(tag)) {
                                return new IconTextItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_filter_capsule is invalid. Received: " + tag);
                        case 66:
                            if ("layout/item_filter_checkbox_0".equals(tag)) {
                                return new ChoiceItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_filter_checkbox is invalid. Received: " + tag);
                        case 67:
                            if ("layout/item_filter_link_0".equals(tag)) {
                                return new SimpleTextItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_filter_link is invalid. Received: " + tag);
                        case 68:
                            if ("layout/item_filter_switch_0".equals(tag)) {
                                return new SwitchRowBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_filter_switch is invalid. Received: " + tag);
                        case 69:
                            if ("layout/item_library_message_0".equals(tag)) {
                                return new LibraryMessageItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_library_message is invalid. Received: " + tag);
                        case 70:
                            if ("layout/item_link_row_0".equals(tag)) {
                                return new DisclosureItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_link_row is invalid. Received: " + tag);
                        // 71, item_location_card, builds a LocationItemBindingImpl.
                        case 71:
                            if ("layout/item_location_card_0".equals(tag)) {
                                return new LocationItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_location_card is invalid. Received: " + tag);
                        case 72:
                            if ("layout/item_location_closures_0".equals(tag)) {
                                return new StatusTextBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_location_closures is invalid. Received: " + tag);
                        case 73:
                            if ("layout/item_location_contact_0".equals(tag)) {
                                return new TextPairBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_location_contact is invalid. Received: " + tag);
                        case 74:
                            if ("layout/item_location_detail_heading_0".equals(tag)) {
                                return new TextItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_location_detail_heading is invalid. Received: " + tag);
                        case 75:
                            if ("layout/item_location_hours_0".equals(tag)) {
                                return new ItemHeaderBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_location_hours is invalid. Received: " + tag);
                        // 76, item_location_note, builds a TextPairBindingImpl, while
                        // item_location_contact at 73 builds a TextPairBinding.
                        case 76:
                            if ("layout/item_location_note_0".equals(tag)) {
                                return new TextPairBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_location_note is invalid. Received: " + tag);
                        case 77:
                            if ("layout/item_location_other_layout_0".equals(tag)) {
                                return new LocationOtherBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_location_other_layout is invalid. Received: " + tag);
                        case 78:
                            if ("layout/item_location_plan_visit_header_0".equals(tag)) {
                                return new LocationInfoBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_location_plan_visit_header is invalid. Received: " + tag);
                        case 79:
                            if ("layout/item_location_today_hours_0".equals(tag)) {
                                return new HoursItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_location_today_hours is invalid. Received: " + tag);
                        // 80, item_my_shelves_layout, builds a BorrowingHeaderBinding, while
                        // item_borrowing_header at 59 builds a BorrowingHeaderBinding2; the two
                        // are different classes tied to different tags.
                        case 80:
                            if ("layout/item_my_shelves_layout_0".equals(tag)) {
                                return new BorrowingHeaderBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_my_shelves_layout is invalid. Received: " + tag);
                        case 81:
                            if ("layout/item_option_row_0".equals(tag)) {
                                return new RadioItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_option_row is invalid. Received: " + tag);
                        case 82:
                            if ("layout/item_search_availability_0".equals(tag)) {
                                return new AvailabilityItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_search_availability is invalid. Received: " + tag);
                        case 83:
                            if ("layout/item_search_card_0".equals(tag)) {
                                return new SearchResultBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_search_card is invalid. Received: " + tag);
                        case 84:
                            if ("layout/item_search_header_0".equals(tag)) {
                                return new SearchResultBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_search_header is invalid. Received: " + tag);
                        case 85:
                            if ("layout/item_section_divider_0".equals(tag)) {
                                return new ImageBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_section_divider is invalid. Received: " + tag);
                        // 86, item_section_divider_margins, builds an ImageBinding2, distinct from
                        // the ImageBinding of item_section_divider at 85.
                        case 86:
                            if ("layout/item_section_divider_margins_0".equals(tag)) {
                                return new ImageBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_section_divider_margins is invalid. Received: " + tag);
                        case 87:
                            if ("layout/item_section_header_0".equals(tag)) {
                                return new ItemCountBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_section_header is invalid. Received: " + tag);
                        case 88:
                            if ("layout/item_settings_header_layout_0".equals(tag)) {
                                return new ItemSectionBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_settings_header_layout is invalid. Received: " + tag);
                        case 89:
                            if ("layout/item_settings_logout_button_0".equals(tag)) {
                                return new ItemButtonBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_settings_logout_button is invalid. Received: " + tag);
                        case 90:
                            if ("layout/item_settings_row_layout_0".equals(tag)) {
                                return new SettingsRowBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_settings_row_layout is invalid. Received: " + tag);
                        // 91, item_settings_user_card_layout, builds a UserProfileBinding.
                        case 91:
                            if ("layout/item_settings_user_card_layout_0".equals(tag)) {
                                return new UserProfileBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_settings_user_card_layout is invalid. Received: " + tag);
                        case 92:
                            if ("layout/item_shelves_section_header_layout_0".equals(tag)) {
                                return new InfoItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_shelves_section_header_layout is invalid. Received: " + tag);
                        case 93:
                            if ("layout/item_subsection_header_0".equals(tag)) {
                                return new IconTextBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_subsection_header is invalid. Received: " + tag);
                        case 94:
                            if ("layout/item_suggestion_row_0".equals(tag)) {
                                return new TitleButtonBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_suggestion_row is invalid. Received: " + tag);
                        case 95:
                            if ("layout/item_switch_accounts_layout_0".equals(tag)) {
                                return new LibraryCardItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_switch_accounts_layout is invalid. Received: " + tag);
                        case 96:
                            if ("layout/item_switch_user_layout_0".equals(tag)) {
                                return new UserSwitchItemBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for item_switch_user_layout is invalid. Received: " + tag);
                        // 97 to 100 are the loading_ layouts of this block, each with its own
                        // shimmer binding class; 97, loading_borrowing, builds a
                        // ShimmerBindingImpl.
                        case 97:
                            if ("layout/loading_borrowing_0".equals(tag)) {
                                return new ShimmerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException("The tag for loading_borrowing is invalid. Received: " + tag);
                        case 98:
                            if ("layout/loading_home_layout_0".equals(tag)) {
                                return new ShimmerBinding(component, view);
                            }
                            throw new IllegalArgumentException("The tag for loading_home_layout is invalid. Received: " + tag);
                        case 99:
                            if ("layout/loading_library_message_layout_0".equals(tag)) {
                                return new ShimmerBinding3(component, view);
                            }
                            throw new IllegalArgumentException("The tag for loading_library_message_layout is invalid. Received: " + tag);
                        // 100, loading_location_layout, is the last number of block 1: (100 - 1) /
                        // 50 = 1.
                        case 100:
                            if ("layout/loading_location_layout_0".equals(tag)) {
                                return new ShimmerLoadingBinding2(component, view);
                            }
                            throw new IllegalArgumentException("The tag for loading_location_layout is invalid. Received: " + tag);
                        default:
                            return null;
                    }
                // Block 2 covers 101 to 150, though the table stops at 113. Case 1 also never
                // falls through here, since each of its paths returns or throws.
                case 2:
                    // Passes the local number and the already checked non-null tag; for 113, (113
                    // - 1) / 50 = 2, so switch_user_layout is built by createBindingForTag.
                    return createBindingForTag(component, view, localizedLayoutId, tag);
                // A block of 3 or more needs a local number of 151 or higher, which the table does
                // not hold; null is returned.
                default:
                    return null;
            }
        }
        // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP. No tag is read on
        // this path, so an untagged view of an unknown layout gets null, not an exception.
        return null;
    }

    /**
     * Handles a layout given as several root views. No binding is constructed on any path: an
     * empty array or an unknown layout gives null, a tagged first view gives null, and a known
     * layout whose first view has no tag throws.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first, so views[0] below is never read from an empty array; a null array would
        // throw on length.
        if (views.length == 0) {
            return null;
        }
        // The layout test runs before getTag, so for an unknown layout the first view's tag is
        // never read. Only views[0] is examined; the rest of the array is ignored.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Only a known layout with an untagged first view gets here; the message matches the
        // single-view overload.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a root-view tag string to its R.layout id through InnerLayoutIdLookup.
     * It returns 0 for a null or unlisted tag, the same value SparseIntArray.get gives for a
     * missing key.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag is screened here, so the call does not touch InnerLayoutIdLookup at all; the
        // table holds no null key, so the answer would be 0 either way.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys runs InnerLayoutIdLookup's static block, so the tag table is
        // built on the first non-null lookup. Both variants of the three two-orientation layouts
        // map to one id, e.g. layout-land/fragment_card_0 and layout/fragment_card_0 both give
        // R.layout.fragment_card.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // Tests for null before unboxing: a non-null Integer is unboxed to int, and for null the
        // constant 0 is returned.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Names a BR id through InnerBrLookup; SparseArray.get returns null for an id not in the
     * table, so callers must handle a null name.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The first call runs InnerBrLookup's static block, so the name table is built on demand
        // rather than when this class loads.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * The tag each layout's root view carries, mapped to the layout.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact strings compared in getDataBinder and createBindingForTag. There are
         * 116 entries: the 113 layouts plus layout-land/ variants of content_library_card,
         * fragment_card and fragment_library_card.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(116);

        static {
            // The three layout-land/ keys come first in string order, since the hyphen sorts
            // before the slash; their values repeat the ids used by the plain keys further down.
            sKeys.put("layout-land/content_library_card_0", R.layout.content_library_card);
            sKeys.put("layout-land/fragment_card_0", R.layout.fragment_card);
            sKeys.put("layout-land/fragment_library_card_0", R.layout.fragment_library_card);
            sKeys.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
            sKeys.put("layout/activity_registration_0", R.layout.activity_registration);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/barcode_scanner_layout_0", R.layout.barcode_scanner_layout);
            sKeys.put("layout/barcode_scanner_overlay_0", R.layout.barcode_scanner_overlay);
            sKeys.put("layout/bib_action_item_layout_0", R.layout.bib_action_item_layout);
            sKeys.put("layout/checkout_progress_bar_0", R.layout.checkout_progress_bar);
            // Plain variant of content_library_card; its value equals the layout-land/ entry
            // above, so getLayoutId cannot tell the two orientations apart.
            sKeys.put("layout/content_library_card_0", R.layout.content_library_card);
            sKeys.put("layout/custom_location_toolbar_layout_0", R.layout.custom_location_toolbar_layout);
            sKeys.put("layout/custom_progress_layout_0", R.layout.custom_progress_layout);
            sKeys.put("layout/custom_screen_confirm_button_container_0", R.layout.custom_screen_confirm_button_container);
            sKeys.put("layout/custom_search_bar_layout_0", R.layout.custom_search_bar_layout);
            sKeys.put("layout/custom_search_loading_layout_0", R.layout.custom_search_loading_layout);
            sKeys.put("layout/events_location_section_layout_0", R.layout.events_location_section_layout);
            sKeys.put("layout/fragment_about_this_app_0", R.layout.fragment_about_this_app);
            sKeys.put("layout/fragment_add_card_0", R.layout.fragment_add_card);
            sKeys.put("layout/fragment_barcode_scanner_0", R.layout.fragment_barcode_scanner);
            sKeys.put("layout/fragment_borrowing_0", R.layout.fragment_borrowing);
            sKeys.put("layout/fragment_card_0", R.layout.fragment_card);
            sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
            sKeys.put("layout/fragment_checkout_error_0", R.layout.fragment_checkout_error);
            sKeys.put("layout/fragment_checkout_error_detail_0", R.layout.fragment_checkout_error_detail);
            sKeys.put("layout/fragment_checkout_help_0", R.layout.fragment_checkout_help);
            sKeys.put("layout/fragment_checkout_rfid_0", R.layout.fragment_checkout_rfid);
            sKeys.put("layout/fragment_checkout_success_0", R.layout.fragment_checkout_success);
            sKeys.put("layout/fragment_display_checked_out_items_0", R.layout.fragment_display_checked_out_items);
            sKeys.put("layout/fragment_feedback_input_0", R.layout.fragment_feedback_input);
            sKeys.put("layout/fragment_feedback_input_success_0", R.layout.fragment_feedback_input_success);
            sKeys.put("layout/fragment_feedback_list_0", R.layout.fragment_feedback_list);
            sKeys.put("layout/fragment_filter_0", R.layout.fragment_filter);
            sKeys.put("layout/fragment_finish_checkout_0", R.layout.fragment_finish_checkout);
            sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            sKeys.put("layout/fragment_forgot_password_success_0", R.layout.fragment_forgot_password_success);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_library_card_0", R.layout.fragment_library_card);
            sKeys.put("layout/fragment_library_message_detail_0", R.layout.fragment_library_message_detail);
            sKeys.put("layout/fragment_library_message_list_0", R.layout.fragment_library_message_list);
            sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
            sKeys.put("layout/fragment_location_detail_0", R.layout.fragment_location_detail);
            sKeys.put("layout/fragment_locations_0", R.layout.fragment_locations);
            sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
            sKeys.put("layout/fragment_manual_checkout_0", R.layout.fragment_manual_checkout);
            sKeys.put("layout/fragment_my_shelves_0", R.layout.fragment_my_shelves);
            sKeys.put("layout/fragment_no_library_card_0", R.layout.fragment_no_library_card);
            sKeys.put("layout/fragment_onboarding_0", R.layout.fragment_onboarding);
            sKeys.put("layout/fragment_onboarding_logo_0", R.layout.fragment_onboarding_logo);
            sKeys.put("layout/fragment_onboarding_text_0", R.layout.fragment_onboarding_text);
            sKeys.put("layout/fragment_preferred_location_action_0", R.layout.fragment_preferred_location_action);
            sKeys.put("layout/fragment_preferred_locations_0", R.layout.fragment_preferred_locations);
            sKeys.put("layout/fragment_rfid_checkout_error_0", R.layout.fragment_rfid_checkout_error);
            // From here the keys belong to layouts numbered 51 and above in
            // INTERNAL_LAYOUT_ID_LOOKUP. This table stores R.layout ids, not local numbers, so no
            // block arithmetic applies to its values.
            sKeys.put("layout/fragment_scan_tag_bottom_sheet_0", R.layout.fragment_scan_tag_bottom_sheet);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_settings_webview_0", R.layout.fragment_settings_webview);
            sKeys.put("layout/fragment_unregister_account_0", R.layout.fragment_unregister_account);
            sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
            sKeys.put("layout/home_action_bar_0", R.layout.home_action_bar);
            sKeys.put("layout/item_bib_layout_0", R.layout.item_bib_layout);
            sKeys.put("layout/item_borrowing_header_0", R.layout.item_borrowing_header);
            sKeys.put("layout/item_borrowing_status_0", R.layout.item_borrowing_status);
            sKeys.put("layout/item_carousel_layout_0", R.layout.item_carousel_layout);
            sKeys.put("layout/item_checked_out_0", R.layout.item_checked_out);
            sKeys.put("layout/item_expandable_section_header_0", R.layout.item_expandable_section_header);
            sKeys.put("layout/item_feedback_header_0", R.layout.item_feedback_header);
            sKeys.put("layout/item_filter_capsule_0", R.layout.item_filter_capsule);
            sKeys.put("layout/item_filter_checkbox_0", R.layout.item_filter_checkbox);
            sKeys.put("layout/item_filter_link_0", R.layout.item_filter_link);
            sKeys.put("layout/item_filter_switch_0", R.layout.item_filter_switch);
            sKeys.put("layout/item_library_message_0", R.layout.item_library_message);
            sKeys.put("layout/item_link_row_0", R.layout.item_link_row);
            sKeys.put("layout/item_location_card_0", R.layout.item_location_card);
            sKeys.put("layout/item_location_closures_0", R.layout.item_location_closures);
            sKeys.put("layout/item_location_contact_0", R.layout.item_location_contact);
            sKeys.put("layout/item_location_detail_heading_0", R.layout.item_location_detail_heading);
            sKeys.put("layout/item_location_hours_0", R.layout.item_location_hours);
            sKeys.put("layout/item_location_note_0", R.layout.item_location_note);
            sKeys.put("layout/item_location_other_layout_0", R.layout.item_location_other_layout);
            sKeys.put("layout/item_location_plan_visit_header_0", R.layout.item_location_plan_visit_header);
            sKeys.put("layout/item_location_today_hours_0", R.layout.item_location_today_hours);
            sKeys.put("layout/item_my_shelves_layout_0", R.layout.item_my_shelves_layout);
            sKeys.put("layout/item_option_row_0", R.layout.item_option_row);
            sKeys.put("layout/item_search_availability_0", R.layout.item_search_availability);
            sKeys.put("layout/item_search_card_0", R.layout.item_search_card);
            sKeys.put("layout/item_search_header_0", R.layout.item_search_header);
            sKeys.put("layout/item_section_divider_0", R.layout.item_section_divider);
            sKeys.put("layout/item_section_divider_margins_0", R.layout.item_section_divider_margins);
            sKeys.put("layout/item_section_header_0", R.layout.item_section_header);
            sKeys.put("layout/item_settings_header_layout_0", R.layout.item_settings_header_layout);
            sKeys.put("layout/item_settings_logout_button_0", R.layout.item_settings_logout_button);
            sKeys.put("layout/item_settings_row_layout_0", R.layout.item_settings_row_layout);
            sKeys.put("layout/item_settings_user_card_layout_0", R.layout.item_settings_user_card_layout);
            sKeys.put("layout/item_shelves_section_header_layout_0", R.layout.item_shelves_section_header_layout);
            sKeys.put("layout/item_subsection_header_0", R.layout.item_subsection_header);
            sKeys.put("layout/item_suggestion_row_0", R.layout.item_suggestion_row);
            sKeys.put("layout/item_switch_accounts_layout_0", R.layout.item_switch_accounts_layout);
            sKeys.put("layout/item_switch_user_layout_0", R.layout.item_switch_user_layout);
            sKeys.put("layout/loading_borrowing_0", R.layout.loading_borrowing);
            sKeys.put("layout/loading_home_layout_0", R.layout.loading_home_layout);
            sKeys.put("layout/loading_library_message_layout_0", R.layout.loading_library_message_layout);
            sKeys.put("layout/loading_location_layout_0", R.layout.loading_location_layout);
            sKeys.put("layout/loading_my_shelves_shimmering_layout_0", R.layout.loading_my_shelves_shimmering_layout);
            sKeys.put("layout/loading_preferred_location_layout_0", R.layout.loading_preferred_location_layout);
            sKeys.put("layout/loading_progress_overlay_0", R.layout.loading_progress_overlay);
            sKeys.put("layout/location_detail_custom_url_link_layout_0", R.layout.location_detail_custom_url_link_layout);
            sKeys.put("layout/location_detail_main_content_layout_0", R.layout.location_detail_main_content_layout);
            sKeys.put("layout/location_disabled_layout_0", R.layout.location_disabled_layout);
            sKeys.put("layout/locations_main_content_layout_0", R.layout.locations_main_content_layout);
            sKeys.put("layout/result_filter_layout_0", R.layout.result_filter_layout);
            sKeys.put("layout/search_main_content_layout_0", R.layout.search_main_content_layout);
            sKeys.put("layout/search_pagination_controls_0", R.layout.search_pagination_controls);
            sKeys.put("layout/search_suggestions_content_layout_0", R.layout.search_suggestions_content_layout);
            sKeys.put("layout/shared_empty_error_layout_0", R.layout.shared_empty_error_layout);
            // Last key. Every tag tested by a case in the two binder methods has an entry here, so
            // a tag accepted by getDataBinder also resolves through getLayoutId.
            sKeys.put("layout/switch_user_layout_0", R.layout.switch_user_layout);
        }
    }

    /**
     * The name of each BR id.
     */
    private static class InnerBrLookup {
        /**
         * Keys are BR ids and values are strings spelled exactly as the BR field read in the same
         * put, so convertBrIdToString returns the variable's field name. There are 66 entries,
         * matching the capacity.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(66);

        static {
            // _all is listed like any other id so that convertBrIdToString can name it. The
            // alphabetical order of these puts has no effect on lookups, since SparseArray keeps
            // its keys sorted by id.
            sKeys.put(BR._all, "_all");
            sKeys.put(BR.actionState, "actionState");
            sKeys.put(BR.actionViewModel, "actionViewModel");
            sKeys.put(BR.address, "address");
            sKeys.put(BR.availabilityFormat, "availabilityFormat");
            sKeys.put(BR.available, "available");
            sKeys.put(BR.bib, "bib");
            sKeys.put(BR.bibActionListener, "bibActionListener");
            sKeys.put(BR.bitmapProvider, "bitmapProvider");
            sKeys.put(BR.card, "card");
            sKeys.put(BR.cardDetails, "cardDetails");
            sKeys.put(BR.cardHeader, "cardHeader");
            sKeys.put(BR.cardNumber, "cardNumber");
            sKeys.put(BR.cardViewModel, "cardViewModel");
            sKeys.put(BR.checkoutViewModel, "checkoutViewModel");
            sKeys.put(BR.choiceItem, "choiceItem");
            sKeys.put(BR.colorRes, "colorRes");
            sKeys.put(BR.data, "data");
            sKeys.put(BR.detail, "detail");
            sKeys.put(BR.detailViewModel, "detailViewModel");
            sKeys.put(BR.enabled, "enabled");
            sKeys.put(BR.firstText, "firstText");
            sKeys.put(BR.format, "format");
            sKeys.put(BR.hint, "hint");
            sKeys.put(BR.hoursItem, "hoursItem");
            sKeys.put(BR.iconRes, "iconRes");
            sKeys.put(BR.infoItem, "infoItem");
            sKeys.put(BR.isAvailable, "isAvailable");
            sKeys.put(BR.isBusy, "isBusy");
            sKeys.put(BR.isLoading, "isLoading");
            sKeys.put(BR.isOnHold, "isOnHold");
            sKeys.put(BR.isOpen, "isOpen");
            // item is one of several short, general names here, alongside data, model and state;
            // each is a separate BR id with its own entry.
            sKeys.put(BR.item, "item");
            sKeys.put(BR.libraryCard, "libraryCard");
            sKeys.put(BR.libraryCardViewModel, "libraryCardViewModel");
            sKeys.put(BR.listModel, "listModel");
            sKeys.put(BR.loading, "loading");
            sKeys.put(BR.loadingState, "loadingState");
            sKeys.put(BR.location, "location");
            sKeys.put(BR.locationName, "locationName");
            sKeys.put(BR.locationsViewModel, "locationsViewModel");
            sKeys.put(BR.manualViewModel, "manualViewModel");
            sKeys.put(BR.message, "message");
            sKeys.put(BR.model, "model");
            sKeys.put(BR.name, "name");
            sKeys.put(BR.navigation, "navigation");
            sKeys.put(BR.option, "option");
            sKeys.put(BR.profile, "profile");
            sKeys.put(BR.searchBib, "searchBib");
            sKeys.put(BR.searchText, "searchText");
            sKeys.put(BR.secondText, "secondText");
            sKeys.put(BR.selected, "selected");
            sKeys.put(BR.showDetails, "showDetails");
            sKeys.put(BR.showNavigation, "showNavigation");
            sKeys.put(BR.state, "state");
            sKeys.put(BR.status, "status");
            sKeys.put(BR.style, "style");
            sKeys.put(BR.subtitle, "subtitle");
            sKeys.put(BR.summary, "summary");
            sKeys.put(BR.switchRow, "switchRow");
            sKeys.put(BR.switchViewModel, "switchViewModel");
            sKeys.put(BR.text, "text");
            sKeys.put(BR.title, "title");
            // viewModel and the more specific names such as cardViewModel or checkoutViewModel are
            // separate BR ids with separate entries; a binding variable without a put here gives
            // null from convertBrIdToString.
            sKeys.put(BR.viewModel, "viewModel");
            sKeys.put(BR.viewState, "viewState");
            // Final entry; adding a BR variable means adding one put here, and the capacity of 66
            // only sizes the array, so one more entry still fits.
            sKeys.put(BR.visible, "visible");
        }
    }
}
