/*
 * Four kinds of link: shifting or condensing, each direct or indirect.
 */
package com.dg.eqs.link.type

enum class ConnectionType {
    DirectShifting,
    IndirectShifting,
    DirectCondensing,
    IndirectCondensing
}
