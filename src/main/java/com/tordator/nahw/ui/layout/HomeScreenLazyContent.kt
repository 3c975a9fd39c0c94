/*
 * Fills a lazy list with a header item and one card per chapter, each showing the chapter's name.
 * As a Function1 of LazyListScope, an instance can serve as a lazy list's content lambda; the
 * shared shimmer state shows a shimmering placeholder over every card, and a click passes the
 * chapter's list index to openChapter.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder
import com.tordator.nahw.data.Chapters

// Home screen list content: a header item followed by one clickable card per chapter.
internal class HomeScreenLazyContent(
  private val chapters: Chapters,
  private val shimmer: MutableState<Boolean>,
  private val navCtrl: NavController
) : Function1<LazyListScope, Unit> {
  override operator fun invoke(scope: LazyListScope) {
    // Added before the chapters, so the header always sits at the top.
    scope.item(content = HomeScreenHeader)
    // The index counts chapters only, not the header, so the first chapter's card passes 0 to
    // openChapter.
    scope.itemsIndexed(chapters) { index, chapter ->
      Card(
        onClick = { openChapter(navCtrl, index) },
        modifier = Modifier.placeholder(
          visible = shimmer.value,
          color = Color.LightGray,
          highlight = PlaceholderHighlight.shimmer()
        ),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background)
      ) {
        // While shimmer is true, the placeholder covers this name.
        Text(text = chapter.chaptName)
      }
    }
  }
}
