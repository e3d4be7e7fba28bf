// Stand-in for MoEngage's push callback base class (com.moengage.pushbase.push.PushMessageListener),
// which no registry here serves: the app's listener extends it; push delivery is not rebuilt.
package com.moengage.pushbase.push;

public class PushMessageListener {
}
