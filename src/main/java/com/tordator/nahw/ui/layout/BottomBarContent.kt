/*
 * Draws a three-slot section switcher: a centered row of navigation items for the text,
 * explanation and examples sections, each sized to a third of the given screen width. All three
 * read and write one shared MutableState, so tapping an item sets it and recomposition highlights
 * whichever item matches the new value. At most one item shows as selected at a time, because each
 * compares the state against a different Sections value.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.tordator.nahw.R
import com.tordator.nahw.data.Sections

@Composable
fun BottomBarContent(currentSection: MutableState<Sections>,screenWidth: Int) {
    // The integer is divided before becoming dp, so the remainder is dropped; for example, a width
    // of 400 gives 133.dp per item.
    val SECTION_SIZE = (screenWidth/3).dp
    Row (
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The transparent unselected container lets inactive slots blend into the bar, while the
        // selected item keeps the default selected colour.
        NavigationDrawerItem(
            label = {
                Icon(
                    ImageVector.vectorResource(id = R.drawable.text_fields),
                    contentDescription = ""
                )
            },
            selected = currentSection.value == Sections.Text,
            onClick = {
                currentSection.value = Sections.Text
            },
            modifier = Modifier.width(SECTION_SIZE),
            colors = NavigationDrawerItemDefaults.colors(
                unselectedContainerColor = Color.Transparent
            )
        )
        // Padding on all sides of an empty Spacer puts 10.dp of width between neighbouring items.
        Spacer(modifier = Modifier.padding(5.dp))
        // The middle item maps to Sections.Explain and uses the stock Info icon instead of a
        // drawable resource.
        NavigationDrawerItem(
            label = {
                Icon(Icons.Default.Info, contentDescription = "")
            },
            selected = currentSection.value == Sections.Explain,
            onClick = {
                    currentSection.value = Sections.Explain
            },
            modifier = Modifier.width(SECTION_SIZE),
            colors = NavigationDrawerItemDefaults.colors(
                unselectedContainerColor = Color.Transparent
            )

        )
        Spacer(modifier = Modifier.padding(5.dp))
        NavigationDrawerItem(
            label = {
                Icon(
                    ImageVector.vectorResource(id = R.drawable.menu_book),
                    contentDescription = ""
                )
            },
            selected = currentSection.value == Sections.Examples,
            onClick = {
                currentSection.value = Sections.Examples
            },
            modifier = Modifier.width(SECTION_SIZE),
            colors = NavigationDrawerItemDefaults.colors(
                unselectedContainerColor = Color.Transparent
            )
        )
    }
}
