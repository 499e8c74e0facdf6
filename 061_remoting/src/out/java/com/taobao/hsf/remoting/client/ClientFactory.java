/*
 * Lookup and upkeep of Clients by RemotingURL: fetch one, check or refresh its enabled state, list
 * all clients, and drop one.
 */
package com.taobao.hsf.remoting.client;

import com.taobao.hsf.remoting.RemotingURL;

import java.util.List;

public interface ClientFactory {
    public Client get(RemotingURL url) throws Exception;
    public Boolean validateAndRefresh(RemotingURL url) throws Exception;
    public Boolean validate(RemotingURL url) throws Exception;

    public List<Client> retrieveAllClient() throws Exception;
    public void remove(Client client);
}
