/*
 * Main page layouts; migration picks HORIZONTAL only from an old true flag.
 */
package com.sydeBex.meteoScope.preference

enum class MainPageView {
    HORIZONTAL, VERTICAL
}
