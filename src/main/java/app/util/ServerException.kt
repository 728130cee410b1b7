/*
 * Carries a display message; ErrorMapper maps it to code 2004.
 */
package app.util

class ServerException(code: Int, msgDisplay: String) :
    RuntimeException(msgDisplay, Throwable("Server error"))
