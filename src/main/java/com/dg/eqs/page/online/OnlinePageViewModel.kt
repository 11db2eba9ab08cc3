/*
 * Runs the online page's sign-in screen through LiveData streams that the view observes. On
 * creation it asks GoogleGamesService to sign in, and a SignInFinished or SignInNecessary result
 * picks which set of status text, button text and panel visibility is applied. The one button goes
 * through resolveSignIn, which either signs out or hands the view a sign-in intent. The outcome of
 * that intent comes back through onSignInIntentResult, which completes sign-in and starts the
 * sign-in check again. signInResult is the state shared by these paths and decides what the button
 * does.
 */
package com.dg.eqs.page.online

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dg.eqs.base.gamification.GoogleGamesService
import com.dg.eqs.base.gamification.result.SignInFinished
import com.dg.eqs.base.gamification.result.SignInNecessary
import com.dg.eqs.base.gamification.result.SignInResult
import com.dg.eqs.base.observation.LiveDataEvent
import com.dg.eqs.base.observation.OneTimeCommand
import com.dg.eqs.base.observation.emitCommand
import com.dg.eqs.base.observation.emitEvent
import com.dg.eqs.base.observation.emitValue
import com.dg.eqs.base.resource.HtmlRes
import com.dg.eqs.base.resource.StringRes
import com.dg.xequals1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnlinePageViewModel(private val googleGamesService: GoogleGamesService) : ViewModel() {

    val statusText = MutableLiveData<HtmlRes>()
    val buttonText = MutableLiveData<StringRes>()

    val signedInVisible = MutableLiveData<Boolean>()
    val signedOutVisible = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()

    val errorEvent = MutableLiveData<OneTimeCommand>()
    val intentEvent = MutableLiveData<LiveDataEvent<Intent>>()
    val signOutEvent = MutableLiveData<OneTimeCommand>()

    /**
     * Assigned only inside the launched coroutines, so resolveSignIn must not run before the first
     * sign-in has returned, or reading this lateinit property throws.
     */
    private lateinit var signInResult: SignInResult

    /**
     * Sign-in starts as soon as the model is built, so the page's first visible state comes from
     * the service.
     */
    init {
        signIntoGoogleGames()
    }

    private fun hideLoading() {
        loading emitValue false
    }

    private fun showLoading() {
        loading emitValue true
    }

    /**
     * Both apply methods set all five UI streams, which restores the panels that resolveSignIn hid
     * and ends loading.
     */
    private fun applySignedInState() {
        setSignedInStatus()
        setSignOutButtonText()
        showSignedInVisible()
        hideSignedOutVisible()
        hideLoading()
    }

    private fun applySignedOutState() {
        setSignedOutStatus()
        setSignInButtonText()
        hideSignedInVisible()
        showSignedOutVisible()
        hideLoading()
    }

    private fun signIntoGoogleGames() {
        // Launched in viewModelScope, so the work is cancelled when the model is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            signInResult = googleGamesService.signIn()
            // Only these two result types change the UI; any other result leaves every stream as
            // it was.
            when (signInResult) {
                is SignInFinished -> applySignedInState()
                is SignInNecessary -> applySignedOutState()
            }
        }
    }

    private fun signOutOfGoogleGames() {
        viewModelScope.launch(Dispatchers.Main) {
            // The result is reset before the service call, so the next button press takes the
            // sign-in branch.
            signInResult = SignInNecessary()
            googleGamesService.signOut()
            applySignedOutState()
        }
    }

    private fun hideSignedOutVisible() {
        signedOutVisible emitValue false
    }

    private fun hideSignedInVisible() {
        signedInVisible emitValue false
    }

    private fun showSignedOutVisible() {
        signedOutVisible emitValue true
    }

    private fun showSignedInVisible() {
        signedInVisible emitValue true
    }

    private fun emitErrorEvent() {
        errorEvent.emitCommand()
    }

    private fun emitSignOutEvent() {
        signOutEvent.emitCommand()
    }

    /**
     * The view is expected to launch this intent and pass its outcome to onSignInIntentResult.
     */
    private fun postSignInIntent() {
        intentEvent emitEvent googleGamesService.createSignInIntent()
    }

    private fun setSignInButtonText() {
        buttonText emitValue StringRes(R.string.online_button_sign_in)
    }

    private fun setSignOutButtonText() {
        buttonText emitValue StringRes(R.string.online_button_sign_out)
    }

    private fun setSignedInStatus() {
        statusText emitValue HtmlRes(R.string.online_status_signed_in)
    }

    private fun setSignedOutStatus() {
        statusText emitValue HtmlRes(R.string.online_status_signed_out)
    }

    fun onErrorShown() {
        emitErrorEvent()
    }

    fun onErrorDismissed() {
        emitErrorEvent()
    }

    fun onSignOutShown() {
        emitSignOutEvent()
    }

    /**
     * Hiding both panels and showing loading first leaves only the spinner visible. On the sign-in
     * branch nothing hides it again until onSignInIntentResult or retrySignIn re-applies a state.
     */
    fun resolveSignIn() {
        hideSignedInVisible()
        hideSignedOutVisible()
        showLoading()
        when (signInResult) {
            is SignInFinished -> signOutOfGoogleGames()
            is SignInNecessary -> postSignInIntent()
        }
    }

    fun retrySignIn() {
        signIntoGoogleGames()
    }

    /**
     * The result code is only handed to the service; a fresh signIn then decides the UI from the
     * service's answer.
     */
    fun onSignInIntentResult(resultCode: Int, data: Intent?) {
        googleGamesService.finishSignIn(resultCode, data)
        retrySignIn()
    }
}
