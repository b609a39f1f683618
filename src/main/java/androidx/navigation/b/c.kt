package androidx.navigation.b

class c {
    /**
     * Instance which always returns false.
     */
    object a : () -> Boolean {
        /**
         * Takes no input and keeps no state, so every call yields false.
         */
        override fun invoke() = false
    }
}
