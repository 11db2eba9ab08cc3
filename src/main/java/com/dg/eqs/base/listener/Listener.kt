/*
 * A marker interface with no members; the application holds an optional instance.
 */
package com.dg.eqs.base.listener

interface Listener
