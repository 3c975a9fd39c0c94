/*
 * Skips sign-up: opens home_screen without setting a user, removing signup_screen from the back
 * stack.
 */
package com.tordator.nahw.ui.layout

import androidx.navigation.NavController

internal class SignUpSkipAction(private val navCtrl: NavController) : () -> Unit {
    override fun invoke() {
        navCtrl.navigate("home_screen") {
            popUpTo("signup_screen") { inclusive = true }
        }
    }
}
