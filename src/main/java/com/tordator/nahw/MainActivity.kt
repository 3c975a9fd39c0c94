/*
 * Sets up a Compose UI inside the app theme and a full-screen background surface, then gives
 * MainNavGraph a navigation controller and the activity's UserViewModel.
 */
package com.tordator.nahw

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import com.tordator.nahw.ui.navigation.MainNavGraph
import com.tordator.nahw.ui.theme.NahwForBiggenersTheme
import com.tordator.nahw.viewmodels.UserViewModel

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NahwForBiggenersTheme {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Remembered, so recompositions reuse the same controller and its back stack.
                    val navController = rememberNavController()
                    // The delegate reads the activity's ViewModelStore, so every recomposition
                    // gets the same instance, which also survives configuration changes.
                    val userViewModel by viewModels<UserViewModel>()
                    MainNavGraph(navController, vm = userViewModel)
                }
            }
        }
    }
}
