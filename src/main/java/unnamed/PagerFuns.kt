/*
 * Adds PagerState helpers that move one page forward or back, or return to the first page, and do
 * nothing when already at that end, plus a converter from ASCII digits to Arabic-Indic digits.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.runBlocking

fun PagerState.scrollToNext() {
    if (currentPage != pageCount - 1) {
        // runBlocking blocks the calling thread until the scroll finishes, so this can be called
        // outside a coroutine.
        runBlocking {
            scrollToPage(currentPage + 1)
        }
    }
}

suspend fun PagerState.animatedScrollToNext() {
    if (currentPage != pageCount - 1) {
        // 0.3f is passed as the page offset fraction.
        animateScrollToPage(currentPage + 1, 0.3f)
    }
}

@Throws(InterruptedException::class)
fun PagerState.scrollToPrevious() {
    if (currentPage != 0) {
        runBlocking {
            scrollToPage(currentPage - 1)
        }
    }
}

suspend fun PagerState.animatedScrollToPrevious() {
    if (currentPage != 0) {
        animateScrollToPage(currentPage - 1, 0.3f)
    }
}

fun PagerState.resetPager() {
    if (currentPage != 0) {
        runBlocking {
            scrollToPage(0)
        }
    }
}

val PagerState.inLastPage: Boolean get() = currentPage == pageCount - 1
val PagerState.inFirstPage: Boolean get() = currentPage == 0


/**
 * Example: "2024" becomes "٢٠٢٤"; other characters stay unchanged.
 */
fun String.replaceToIndianNums(): String {
    return this.replace("0", "٠")
        .replace("1", "١")
        .replace("2", "٢")
        .replace("3", "٣")
        .replace("4", "٤")
        .replace("5", "٥")
        .replace("6", "٦")
        .replace("7", "٧")
        .replace("8", "٨")
        .replace("9", "٩")
}
