package kotlin.f

open class i
