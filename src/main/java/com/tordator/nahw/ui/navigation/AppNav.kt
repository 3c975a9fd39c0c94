package com.tordator.nahw.ui.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.tordator.nahw.ui.layout.HomeScreen
import com.tordator.nahw.ui.layout.PreviewScreen
import com.tordator.nahw.ui.layout.SignUpScreen
import com.tordator.nahw.ui.layout.UserScreen
import com.tordator.nahw.viewmodels.UserViewModel

@Composable
fun MainNavGraph(navCtrl: NavHostController, vm: UserViewModel) {

    // Until the LiveData emits, user is null, so the graph starts at home.
    val user by vm.user.observeAsState()
    // A user still carrying the default "new user" name starts at sign-up
    val startDestination = if(user?.name == "مستخدم جديد") "signup_screen" else "home_screen"


    NavHost(
        navController = navCtrl,
        startDestination = startDestination
    ){
        composable("signup_screen") {
            BackHandler(false) {}
            SignUpScreen(navCtrl, vm)
        }

        composable("home_screen") {
            BackHandler(false) {}
            HomeScreen(navCtrl)
        }

        composable("user_screen") {
            // Back goes to home and removes the home below and everything above it from the stack,
            // so a single home is left.
            BackHandler(true) { navCtrl.navigate("home_screen") { popUpTo("home_screen") { inclusive = true } } }
            UserScreen(vm)
        }

        composable("preview_screen") {
            BackHandler(true) { navCtrl.navigate("home_screen") { popUpTo("home_screen") { inclusive = true } } }
            // If no itemId was placed in the saved state, this destination shows nothing.
            val itemId = it.savedStateHandle.get<Int>("itemId")
            if (itemId != null) {
                PreviewScreen(itemId, navCtrl, vm)
            }
        }
    }
}
