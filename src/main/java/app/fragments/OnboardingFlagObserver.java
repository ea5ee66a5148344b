/*
 * Observer that sets OnboardingActivity.accountUnregistered on true and leaves it unchanged on
 * false. describeStatus maps 1 to OK, 2 to BAD_CONFIG and anything else to the text null.
 */
package app.fragments;

import androidx.lifecycle.Observer;

import com.selsanex.ui.activities.onboarding.OnboardingActivity;

public final class OnboardingFlagObserver implements Observer {
	@Override
	public final void onChanged(Object obj) {
		Boolean bool = (Boolean) obj;
		if (bool.booleanValue()) {
			OnboardingActivity.accountUnregistered = true;
		}
	}

	public static String describeStatus(int status) {
		if (status == 1) {
			return "OK";
		}
		if (status != 2) {
			return "null";
		}
		return "BAD_CONFIG";
	}
}
