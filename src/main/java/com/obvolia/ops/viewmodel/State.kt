/*
 * An empty marker interface for state types; it declares no members.
 */
package com.obvolia.ops.viewmodel

interface State
