// Stand-in for the analytics kit (see io.fabric.sdk.android.Fabric).
package com.crashlytics.android.answers

import io.fabric.sdk.android.Kit

class Answers : Kit()
