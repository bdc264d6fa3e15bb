/*
 * Wraps k on c_2 as a suspending extension and returns its result unchanged.
 */
package image.loader

import s1.c_2
import w1.i_2
import w1.j_2

internal suspend fun c_2.executeChain(request: i_2): j_2 = k(request)
