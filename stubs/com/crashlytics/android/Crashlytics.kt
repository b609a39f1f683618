// Stand-in for the crash-reporting kit (see io.fabric.sdk.android.Fabric).
package com.crashlytics.android

import io.fabric.sdk.android.Kit

class Crashlytics : Kit()
