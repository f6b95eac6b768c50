/* Stand-in for the billing SDK's native library, which is not available here: nothing in it is called. */
