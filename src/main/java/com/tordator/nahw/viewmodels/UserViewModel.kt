/*
 * Connects DataRepo to the UI: the repository's user flow is exposed as LiveData, and setUser
 * writes back through the same repository.
 */
package com.tordator.nahw.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.tordator.nahw.data.DataRepo
import com.tordator.nahw.data.User
import kotlinx.coroutines.launch

class UserViewModel(application: Application) : AndroidViewModel(application) {

    private val userPreferences: DataRepo = DataRepo(application)

    val user: LiveData<User> = userPreferences.user.asLiveData()

    fun setUser(user: User) {
        // Runs in viewModelScope, so the write is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            userPreferences.setUser(user)
        }
    }

}
