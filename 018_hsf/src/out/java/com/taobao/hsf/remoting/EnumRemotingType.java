/*
 * Chooses, per remoting protocol, how an HSFRequest becomes a wire request and how a heartbeat
 * request is built. HSF2 uses RemotingUtil's RPC conversion and returns a plain HeartBeatRequest,
 * ignoring the client. HSF1 uses the Tb remoting conversion and builds its heartbeat from the
 * client's URL.
 */
package com.taobao.hsf.remoting;

import com.taobao.hsf.domain.HSFRequest;
import com.taobao.hsf.remoting.client.Client;
import com.taobao.hsf.remoting.util.RemotingUtil;
import com.taobao.remoting.impl.ConnectionHeartBeat;
import com.taobao.remoting.impl.ConnectionRequest;
import com.taobao.remoting.serialize.impl.SliceOutputStream;

public enum EnumRemotingType
{
  HSF2
  {
    public BaseRequest convertRequest(HSFRequest req, byte codecType, int timeout, Client client) throws Exception
    {
      return RemotingUtil.convert2RpcRequest(req, codecType, timeout);
    }

    public BaseRequest generateHBRequest(Client client) throws Exception
    {
      return new HeartBeatRequest();
    }
  },

  HSF1
  {
    public BaseRequest convertRequest(HSFRequest req, byte codecType, int timeout, Client client) throws Exception
    {
      return RemotingUtil.convert2TbRemotingRequest(req, codecType, timeout);
    }

    public BaseRequest generateHBRequest(Client client) throws Exception
    {
      // The heartbeat is serialized up front into a slice stream and wrapped in an outbound
      // TbRemotingRequest carrying the heartbeat's message id, so encode only copies the slices.
      ConnectionRequest request = new ConnectionRequest(new ConnectionHeartBeat(client.getUrl().toString()));
      request.setSerializeProtocol((byte)1);
      SliceOutputStream os = new SliceOutputStream();
      RemotingConstants.CONN_REQUEST_SERIALIZER.serialize(request, (byte)1, os);
      return new TbRemotingRequest(os, request.getMessageId(), (byte)1, 3000);
    }
  };

  public abstract BaseRequest convertRequest(HSFRequest request, byte codecType, int timeout, Client client)
    throws Exception;

  public abstract BaseRequest generateHBRequest(Client client)
    throws Exception;
}
