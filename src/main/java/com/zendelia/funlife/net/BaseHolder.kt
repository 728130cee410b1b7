/*
 * Declares an abstract base type with no members of its own.
 */
package com.zendelia.funlife.net

abstract class BaseHolder
