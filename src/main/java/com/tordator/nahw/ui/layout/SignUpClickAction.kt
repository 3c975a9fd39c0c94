/*
 * Handles the sign-up button: valid input stores a new user with an empty set in the view model
 * and opens the home screen; otherwise one error flag is raised.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.tordator.nahw.data.User
import com.tordator.nahw.viewmodels.UserViewModel
import java.util.LinkedHashSet

internal class SignUpClickAction(
    private val name: MutableState<String>,
    private val age: MutableState<String>,
    private val vm: UserViewModel,
    private val navCtrl: NavController,
    private val nameError: MutableState<Boolean>,
    private val ageError: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Navigation happens only when the name is filled and age is a whole number other than "0".
        if (name.value.isNotEmpty() && age.value.toIntOrNull() != null && age.value != "0") {
            vm.setUser(User(name.value, age.value.toInt(), LinkedHashSet()))
            navCtrl.navigate("home_screen") {
                // Removing signup_screen from the back stack means Back does not return to the
                // form.
                popUpTo("signup_screen") { inclusive = true }
            }
        } else if (name.value.isEmpty()) {
            // A missing name takes precedence, so the age error is not raised until a name is
            // given.
            nameError.value = true
        } else if (age.value.isNotEmpty() || age.value != "0") ageError.value = true
    }
}
