/*
 * Lays out two label and outlined text field pairs inside a ConstraintLayout scope it is given,
 * along with the child references, text states, error flags, view model and navigation controller.
 * Each child gets a remembered constraint block keyed on the references it links to. The text
 * fields write back through updater objects, and the Done key on the age field runs a
 * SubmitAction. The suppression lets the file read scope members that are not normally visible.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.tordator.nahw.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavController

import com.tordator.nahw.viewmodels.UserViewModel

class SignUpFormContent(
    private var scope: ConstraintLayoutScope,
    private var onHelpersChanged: () -> Unit,
    private var nameLabel: ConstrainedLayoutReference,
    private var nameField: ConstrainedLayoutReference,
    private var name: MutableState<String>,
    private var nameError: MutableState<Boolean>,
    private var ageLabel: ConstrainedLayoutReference,
    private var ageField: ConstrainedLayoutReference,
    private var age: MutableState<String>,
    private var ageError: MutableState<Boolean>,
    private var vm: UserViewModel,
    private var navCtrl: NavController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hash is read before reset so that, once every child below is constrained, a change
        // in helpers can be detected at the end.
        val previousHelpersHashCode = scope.helpersHashCode
        // Reset clears the tasks and helper hash recorded on the previous pass, so the constrainAs
        // calls below start from an empty set.
        scope.reset()
        Text(modifier=with(scope) {
            Modifier.padding(PaddingValues(start=7.0.dp)).constrainAs(
            nameLabel,
            constrainBlock = remember(nameField) {
                NameLabelConstraints(nameField)
            })
        }, text="الاسم:")
        // The spacer has no constrainAs, so none of the links made here position it.
        Spacer(modifier = Modifier.padding(1.dp))
        OutlinedTextField(modifier=with(scope) {
            Modifier.constrainAs(
            nameField,
            constrainBlock = remember(nameLabel) {
                NameFieldConstraints(nameLabel)
            })
        }, value=name.value, onValueChange=remember(name) {
            NameUpdater(name)
        }, textStyle=MaterialTheme.typography.labelMedium, isError=nameError.value)
        Text(modifier=with(scope) {
            Modifier.padding(PaddingValues(start=7.0.dp)).constrainAs(
            ageLabel,
            constrainBlock = remember(ageField) {
                AgeLabelConstraints(ageField)
            })
        }, text="\u0627\u0644\u0633\u0646:")
        Spacer(modifier = Modifier.padding(1.dp))
        // Done on this number keyboard builds a fresh SubmitAction from the current states. It
        // saves the user and pops back to home_screen inclusively when the name is non-empty and
        // the age parses and is not "0". Otherwise it only sets an error flag.
        OutlinedTextField(modifier=with(scope) {
            Modifier.constrainAs(
            ageField,
            constrainBlock = remember(ageLabel, nameField) {
                AgeFieldConstraints(ageLabel, nameField)
            })
        }, value=age.value, onValueChange=remember(age) {
            AgeUpdater(age)
        }, isError=ageError.value, keyboardOptions=KeyboardOptions(
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Number,
        ), keyboardActions=KeyboardActions(onDone= {
                SubmitAction(name, age, vm, navCtrl, nameError, ageError).invoke(this)
            }))
        // A hash that differs from the one read before reset is reported through onHelpersChanged;
        // equal hashes skip the call.
        if (scope.helpersHashCode != previousHelpersHashCode) {
            onHelpersChanged()
        }
    }
}
