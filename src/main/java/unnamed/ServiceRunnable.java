/*
 * A delayed task for a service connector whose type chooses the action. Type 0 drops the
 * connection after inactivity, and any other type logs a warning about tasks that have been queued
 * a long time.
 */
package unnamed;

public final class ServiceRunnable extends DelayedTask {
    public final int type;
    public final ServiceConnector connector;

    public ServiceRunnable(ServiceConnector connector, ServiceHost host, int type) {
        super(host);
        this.type = type;
        this.connector = connector;
    }

    @Override
    public final void execute() {
        switch (this.type) {
            case 0:
                ServiceConnector serviceConnector = this.connector;
                // The thread check runs before the connection state is read, and if the connector
                // is already disconnected, nothing happens.
                serviceConnector.checkOnWorkerThread();
                if (serviceConnector.isConnected()) {
                    serviceConnector.service.getLogger().verbose.log("Inactivity, disconnecting from the service");
                    serviceConnector.disconnect();
                    break;
                }
                break;
            default:
                this.connector.service.getLogger().warn.log("Tasks have been queued for a long time");
                break;
        }
    }
}
