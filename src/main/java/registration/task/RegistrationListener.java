package registration.task;

import register.RegistrationResult;

/** Abstraction that notifies the result of device registration task **/
public interface RegistrationListener {

	/** Callback triggered once registration or unregistration task is complete **/
	void onRegistrationResult(RegistrationResult result);

	/** Callback triggered once tracking status is determined. **/
	void onTrackingStatus(boolean canTrack);
}
