package com.tordator.nahw.ui.layout

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

import com.tordator.nahw.data.User
import com.tordator.nahw.viewmodels.UserViewModel

class SubmitAction(
    private var name: MutableState<String>,
    private var age: MutableState<String>,
    private var vm: UserViewModel,
    private var navCtrl: NavController,
    private var nameError: MutableState<Boolean>,
    private var ageError: MutableState<Boolean>
) {
    operator fun invoke(scope: KeyboardActionScope) {
        // Submits only when the name is non-empty and the age is a whole number other than "0".
        if (name.value.length > 0 && age.value.toIntOrNull() != null && age.value != "0") {
            vm.setUser(
                User(
                    name.value,
                    age.value.toInt(),
                    mutableSetOf()
                )
            )
            // With inclusive set to true, "home_screen" itself is popped too.
            navCtrl.popBackStack("home_screen", true, false)
        } else if (name.value.length == 0) {
            nameError.value = true
        } else if (age.value.length > 0 || age.value != "0") {
            // Reached with a name and an age that is empty, "0" or not a whole number. Error flags
            // are only ever set here, never cleared.
            ageError.value = true
        }
    }
}
