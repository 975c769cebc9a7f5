/*
 * Each Calculator creates exactly one Session with itself, and each Session exactly one
 * EditorController, so all code reaching one calculator shares one controller.
 */
package casio.calculator;

import ti84.editor.EditorController;

/**
 * The calculator and its one session.
 */
public class Calculator {
    private final Session session = new Session();

    public Session getSession() {
        return session;
    }

    public static class Session {
        private final EditorController controller = new EditorController();

        public EditorController getController() {
            return controller;
        }
    }
}
