/*
 * Performs one device unregistration attempt and reports the outcome to the manager's listener. It
 * follows the same gates as registration: no listener means no work, and a disabled SDK or
 * inactive account yields SOMETHING_WENT_WRONG without an API call. On SUCCESS the repository is
 * marked unregistered and its registration time is reset to 0.
 */
package registration.task;

import app.image.pipeline.LogWriter;
import logger.Logger3;
import register.RegistrationResult;
import register.RequestType;
import register.UnregisterRequest;
import device.DeviceRepository;
import account.AccountStatus;
import yg.ResultStatus;

/** Perform the device unregister request **/
public final class UnregisterDeviceTask implements Runnable {

    public final DeviceRegistrationManager deviceRegistrationManager;

    public UnregisterDeviceTask(DeviceRegistrationManager deviceRegistrationManager) {
        this.deviceRegistrationManager = deviceRegistrationManager;
    }

    @Override
    public void run() {
        DeviceRegistrationManager manager = deviceRegistrationManager;
        // The listener is captured once, so the null check and the callback at the end refer to
        // the same object.
        RegistrationListener regListener = manager.listener;

        if (regListener != null) {
            DeviceRepository repository = manager.repository;
            ResultStatus failure = ResultStatus.SOMETHING_WENT_WRONG;
            RequestType requestType = RequestType.UNREGISTER_DEVICE;
            RegistrationResult result;
            try {
                if (!repository.getFeatureStatus().isSdkEnabled) {
                    Logger3.log(repository.tag + " unregisterDevice() : SDK disabled");
                    result = new RegistrationResult(requestType, failure);
                } else if (!AccountStatus.state.isActive) {
                    Logger3.log(repository.tag + " unregisterDevice() : Account blocked will not make api call.");
                    result = new RegistrationResult(requestType, failure);
                } else {
                    // The unregister request carries only the base request from the local
                    // repository, with no push token or location.
                    ResultStatus status = repository.apiClient.unregisterDevice(new UnregisterRequest(repository.localRepository.getBaseRequest()));
                    // Any non-SUCCESS status leaves the stored registration untouched and is
                    // forwarded as-is.
                    if (status == ResultStatus.SUCCESS) {
                        repository.setDeviceRegistered(false);
                        repository.setRegistrationTime(0L);
                    }
                    result = new RegistrationResult(requestType, status);
                }
            } catch (Exception e) {
                String message = repository.tag + " unregisterDevice() : ";
                LogWriter writer = Logger3.writer;
                writer.write(5, (String) writer.tag, message, e);
                result = new RegistrationResult(requestType, failure);
            }
            regListener.onRegistrationResult(result);
        }
    }

}
