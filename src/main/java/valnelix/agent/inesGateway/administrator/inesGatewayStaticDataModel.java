package valnelix.agent.inesGateway.administrator;

/**
 * The static data model of the gateway, which the {@link inesGatewayStaticModelDialog} keeps
 * with a getter and a setter.
 */
public class inesGatewayStaticDataModel {

}
