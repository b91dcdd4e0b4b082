/*
 * Empty interface with no members, so implementing it imposes no obligations.
 */
package cyvirel.view.bus

interface ChangeCar
