/*
 * Tracks whether an ad is not loaded yet or still loading.
 */
package ui

enum class AdLoadState {
    NotLoaded,
    Loading,
}
