/*
 * Shows one of three views inside a padded Surface, chosen by the shared currentSection state: the
 * chapter text, the explanation, or the exercises for the chapter at index. For exercises, it
 * checks the observed user's chapter list for an entry with this index. Without such an entry, a
 * horizontal pager shows the quiz pages. With one, it shows the stored percent and a reset button.
 * The pager pages and the reset action share the same answered flag, saved score and pager state.
 * So whatever the reset action changes in them is what the pager sees the next time it is shown.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.tordator.nahw.data.Chapters
import com.tordator.nahw.data.Sections
import com.tordator.nahw.viewmodels.UserViewModel

/**
 * The label of the button that resets a passed chapter.
 */
internal fun PreviewResetLabel(): @Composable RowScope.() -> Unit = { Text("إعادة التدريبات") }

/**
 * المحتوى داخل Surface في [PreviewScreen].
 */
internal class PreviewScreenSurfaceContent(
    private val paddingValues: PaddingValues,
    private val currentSection: MutableState<Sections>,
    private val chapters: Chapters,
    private val index: Int,
    private val vm: UserViewModel,
) {
    /**
     * Call this only from composition. Because currentSection.value is read inside the Surface
     * content, changing that state recomposes the Surface into another branch.
     */
    @Composable
    operator fun invoke() {
        Surface(
            modifier = Modifier.padding(paddingValues),
            content = {
                if (currentSection.value == Sections.Text) {
                    // Each text branch remembers its own scroll state, so the position lasts only
                    // while that branch stays composed and is lost on switching sections.
                    val scrollState = rememberScrollState()
                    Text(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                            .padding(3.dp),
                        text = chapters.get(index).cahpter,
                        textAlign = TextAlign.Justify,
                    )
                }
                if (currentSection.value == Sections.Explain) {
                    val scrollState = rememberScrollState()
                    Text(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState)
                            .padding(3.dp),
                        text = chapters.get(index).expl,
                        textAlign = TextAlign.Justify,
                    )
                }
                if (currentSection.value == Sections.Examples) {
                    // This state holds the LiveData's current value, which can be null until a
                    // user has been loaded.
                    val user = vm.user.observeAsState()
                    val quiz = chapters.get(index).quiz
                    val pagerState = rememberPagerState(
                        pageCount = remember(chapters, index) {
                            // The page count is remembered with chapters and index as keys, so
                            // PreviewQuizSize runs again only when either of them changes.
                            PreviewQuizSize(chapters = chapters, index = index)
                        },
                    )
                    // This flag uses plain remember and is lost on configuration change. The score
                    // below uses rememberSaveable with ScoreState as its initializer, so it is
                    // restored.
                    val isLastQuestionAnswerd = remember { mutableStateOf(false) }
                    val score = rememberSaveable(init = ScoreState)
                    // The chapter counts as passed when any of the user's chapters has this index.
                    // This step expects the user to be loaded already.
                    val isPass = user.value?.chapters!!.any { it.index == index }
                    if (!isPass) {
                        // Each page builds a new PreviewQuizPage and calls it with the pager scope
                        // and page number. All pages share one answered flag, one score and one
                        // pager state.
                        HorizontalPager(
                            modifier = Modifier.fillMaxSize(),
                            state = pagerState,
                            pageContent = { page -> PreviewQuizPage(
                                quiz = quiz,
                                answered = isLastQuestionAnswerd,
                                pagerState = pagerState,
                                score = score,
                                vm = vm,
                                user = user,
                                index = index,
                            ).invoke(this, page) },
                        )
                    } else {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Center,
                        ) {
                            // This matches the same entry that the any check found, so this branch
                            // always has one. If there are duplicates, the earliest one is used.
                            val chapter = user.value?.chapters?.first {
                                it.index == index
                            }
                            Text(text = "لقد أتممت تدريبات هذا الفصل")
                            Spacer(modifier = Modifier.padding(6.dp))
                            // The threshold includes 50, so 50 shows in green and 49 shows in red.
                            Text(
                                text = "${chapter?.percent}%",
                                color = if (chapter?.percent!! >= 50) Color.Green else Color.Red,
                            )
                            // The action gets the matched chapter together with the user state and
                            // the three quiz states the pager branch uses.
                            Button(
                                onClick = PreviewResetAction(
                                    vm,
                                    user,
                                    chapter,
                                    isLastQuestionAnswerd,
                                    score,
                                    pagerState,
                                ),
                                content = PreviewResetLabel(),
                            )
                        }
                    }
                }
            },
        )
    }
}
