/*
 * Contract for turning SessionMetadata into a Session.Handle; implementations decide how the
 * session is built.
 */
package app.session

import session.Session
import sessiondata.SessionMetadata

interface SessionFactory {

    fun createSession(metadata: SessionMetadata): Session.Handle
}
