/*
 * Abstract BaseTask subclass that declares no members, so subclasses get BaseTask unchanged.
 */
package app.base2;

import core.BaseTask;

public abstract class LegacyBaseTask extends BaseTask {
}
