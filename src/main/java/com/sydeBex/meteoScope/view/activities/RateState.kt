/*
 * Two singleton states, InitState and ShowRate, compared by identity.
 */
package com.sydeBex.meteoScope.view.activities

sealed class RateState {
    object InitState : RateState()

    object ShowRate : RateState()
}
