/*
 * Two result classes without fields, which callers tell apart only by their type.
 */
package com.dg.eqs.base.gamification.result

/**
 * What signing in to Play Games without asking the player gave: an account, or the need to show
 * the sign-in screen.
 */
sealed class SignInResult

class SignInFinished : SignInResult()

class SignInNecessary : SignInResult()
