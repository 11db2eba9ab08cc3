package com.dg.eqs.d.b.d.e.b.condensing

/**
 * An operand that should participate in some operation.
 */
interface Operand
