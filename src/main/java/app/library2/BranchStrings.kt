/*
 * Maps branch page labels to keys, most starting visitingBranch.
 */
package app.library2

enum class BranchStrings(val key: String) {
    BRANCH_PLAN_VISIT("visitBranchPlanText"),
    /**
     * Keys ending in Section share one pattern: contact information, closures, hours, features,
     * facilities and, further down, local events.
     */
    BRANCH_CONTACT_INFORMATION("visitingBranchContactInformationSection"),
    BRANCH_CLOSURES("visitingBranchClosuresSection"),
    BRANCH_HOURS("visitingBranchHoursOfOperationSection"),
    BRANCH_FEATURES("visitingBranchFeaturesSection"),
    BRANCH_FACILITIES("visitingBranchFacilitiesSection"),
    BRANCH_ADDRESS("visitingBranchAddress"),
    BRANCH_PHONE_ADDRESS("visitingBranchPhoneNumber"),
    BRANCH_EMAIL_ADDRESS("visitingBranchEmailAddress"),
    /**
     * Plain unprefixed key; as with opensAt and closesAt, its literal has no branch-specific part.
     */
    BRANCH_CLOSED("closed"),
    BRANCH_CUSTOM_DETAILS("visitingBranchViewDetails"),
    BRANCH_SPECIAL_HOURS("visitingBranchSpecialHours"),
    BRANCH_TIMING("branchTiming"),
    BRANCH_OPENS_AT("opensAt"),
    BRANCH_CLOSES_AT("closesAt"),
    BRANCH_ALERT("locationAlertText"),
    BRANCH_EVENTS("visitingBranchLocalEventsSection"),
    BRANCH_VIEW_ALL_EVENTS("viewAllEvents")
}
