/*
 * Performs one device registration attempt for the manager's listener and reports the outcome to
 * it. Nothing happens when no listener is set. The API call is made only when the repository's
 * feature status has the SDK enabled and the shared account state is active. On SUCCESS the
 * repository is marked registered and stamped with the current time. Every path that passes the
 * listener check, including exceptions, ends in exactly one onRegistrationResult call.
 */
package registration.task;

import com.moe.pushlibrary.models.GeoLocation;

import logger.Logger3;
import register.RegisterRequest2;
import register.RegistrationResult;
import register.RequestType;
import device.DeviceApiClient;
import device.DeviceRepository;
import model.BaseResult;
import account.AccountStatus;
import yg.ResultStatus;

/** Class to handle device registration **/
public final class RegisterDeviceTask implements Runnable {

    public final DeviceRegistrationManager deviceRegistrationManager;

    public RegisterDeviceTask(DeviceRegistrationManager deviceRegistrationManager) {
        this.deviceRegistrationManager = deviceRegistrationManager;
    }

    @Override
    public void run() {
        DeviceRegistrationManager manager = this.deviceRegistrationManager;
        // The listener is read once into a local, so the null check and the final callback use the
        // same instance even if the manager's field changes meanwhile.
        RegistrationListener regListener = manager.listener;

        if (regListener != null) {
            DeviceRepository repository = manager.repository;
            // Both blocked paths and any exception report this same status, so the listener cannot
            // tell them apart from the result alone.
            ResultStatus failure = ResultStatus.SOMETHING_WENT_WRONG;
            RequestType requestType = RequestType.REGISTER_DEVICE;
            RegistrationResult result;
            try {
                if (!repository.getFeatureStatus().isSdkEnabled) {
                    Logger3.log(repository.tag + " registerDevice() : SDK disabled");
                    result = new RegistrationResult(requestType, failure);
                } else if (!AccountStatus.state.isActive) {
                    Logger3.log(repository.tag + " registerDevice() : Account blocked will not make api call.");
                    result = new RegistrationResult(requestType, failure);
                } else {
                    DeviceApiClient apiClient = repository.apiClient;
                    BaseResult baseRequest = repository.localRepository.getBaseRequest();
                    GeoLocation location = new GeoLocation(0.0, 0.0);
                    String pushToken = repository.localRepository.getPushToken();
                    ResultStatus status = apiClient.registerDevice(new RegisterRequest2(baseRequest, location, pushToken));
                    // Only SUCCESS updates the repository. Any other status from the API is passed
                    // to the listener unchanged, and the stored registration is left as it was.
                    if (status == ResultStatus.SUCCESS) {
                        repository.setDeviceRegistered(true);
                        repository.setRegistrationTime(System.currentTimeMillis());
                    }
                    result = new RegistrationResult(requestType, status);
                }
            } catch (Exception e) {
                Logger3.warn(repository.tag + " registerDevice() : ", e);
                result = new RegistrationResult(requestType, failure);
            }
            regListener.onRegistrationResult(result);
        }
    }
}
