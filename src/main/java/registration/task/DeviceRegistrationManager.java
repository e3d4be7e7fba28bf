package registration.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import device.DeviceRepository;

/** Class to keep the track of device registration related requests **/
public final class DeviceRegistrationManager {

	public final DeviceRepository repository;
	/**
	 * The single-thread executor runs submitted tasks one at a time, in submission order.
	 */
	public final ExecutorService executor;
	/**
	 * May be null, in which case the tasks do no work.
	 */
	public RegistrationListener listener;

	public DeviceRegistrationManager(DeviceRepository repository) {
		this.repository = repository;
		this.executor = Executors.newSingleThreadExecutor();
	}
}
