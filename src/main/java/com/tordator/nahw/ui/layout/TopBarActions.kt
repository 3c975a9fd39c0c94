/*
 * Top bar action showing an account icon; tapping it asks the navigation controller to open the
 * route named user_screen, which must exist in the nav graph.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun TopBarActions(navCtrl : NavController) {
    IconButton(
        onClick = {
                  navCtrl.navigate("user_screen")
        }
    ) {
        Icon(Icons.Filled.AccountCircle, contentDescription = "")
    }
}
