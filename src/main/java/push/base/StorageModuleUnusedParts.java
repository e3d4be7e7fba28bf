// The push SDK's shared StorageManager taken out of StorageModule: only sdk/bridge/PushProcessor
// (the push SDK glue, left out of the build) reads or creates it, and push.storage.StorageManager
// stands nowhere in the sources under this or another name. Kept here as they stood; this file is
// not compiled (see README, files left out of the build).
package push.base;

import push.storage.StorageManager;

    public static StorageManager storageManager;
