/*
 * Sign-up keeps the name, the age and one error flag for each of them as remembered state, then
 * lays out the form, a skip button and a sign-up button in one ConstraintLayout. The form content
 * and the click action get the same state objects, so the action reads what the form edits and can
 * set the flags the form shows. The form's pieces are placed in a nested ConstraintLayout.
 */
package com.tordator.nahw.ui.layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.tordator.nahw.viewmodels.UserViewModel

/**
 * Sign-up: the name and age form in the middle, skip at the top and the sign-up button at the
 * bottom.
 */
@Composable
fun SignUpScreen(navCtrl: NavController, vm: UserViewModel) {
    val name = remember { mutableStateOf("") }
    val age = remember { mutableStateOf("") }
    val nameError = remember { mutableStateOf(false) }
    val ageError = remember { mutableStateOf(false) }
    ConstraintLayout(Modifier.fillMaxSize().padding(10.dp)) {
        val (form, skip, signUp) = createRefs()
        ConstraintLayout(Modifier.constrainAs(form, FillConstraints)) {
            val (nameLabel, nameField, ageLabel, ageField) = createRefs()
            // SignUpFormContent returns a composable lambda that the trailing () calls in this
            // inner layout's scope, so its four refs are placed relative to each other inside the
            // form rather than to skip or sign-up.
            SignUpFormContent(
                this, {}, nameLabel, nameField, name, nameError, ageLabel, ageField, age, ageError, vm, navCtrl
            )()
        }
        TextButton(SignUpSkipAction(navCtrl), Modifier.constrainAs(skip, TopStartConstraints)) {
            Text("تخطي")
        }
        // The click action gets the error flags as well as the field values.
        Button(SignUpClickAction(name, age, vm, navCtrl, nameError, ageError), Modifier.constrainAs(signUp, BottomEndConstraints)) {
            Text("تسجيل")
        }
    }
}
