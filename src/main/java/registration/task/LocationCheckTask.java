package registration.task;

/** Class that triggers check if location tracking is enabled or not **/
public final class LocationCheckTask implements Runnable {

    public final DeviceRegistrationManager manager;

    public LocationCheckTask(DeviceRegistrationManager manager) {
        this.manager = manager;
    }

    /**
     * The stored values are read even when no listener is set, but nothing is reported in that
     * case.
     */
    public void run() {
        boolean isTrackingEnabled = manager.repository.localRepository.isLocationTracked();
        long timestamp = manager.repository.localRepository.getLastLocationTime();

        RegistrationListener regListener = manager.listener;

        if (regListener != null) {

            // only valid within one hour of the stored time
            if (isTrackingEnabled &&
                    timestamp + 3600000 > System.currentTimeMillis()) {
                isTrackingEnabled = true;
            } else {
                isTrackingEnabled = false;
            }

            regListener.onTrackingStatus(isTrackingEnabled);
        }
    }
}
