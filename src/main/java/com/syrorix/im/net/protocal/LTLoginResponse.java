/*
 * Parses a login reply into four collections: gateway addresses, module ids, per-service parameter
 * maps and flat parameters. parseData first replaces every collection with an empty one. It then
 * reads the first child of mElement, which must be named "login", and walks its sgs, modules,
 * services and parameters children in that order. A missing modules or services node ends parsing
 * early, so every later section stays empty. The getters return the collections themselves, not
 * copies.
 */
package com.syrorix.im.net.protocal;

import com.syrorix.im.net.LTResponsePacket;
import com.syrorix.im.net.LTSocketClientAddress;
import com.syrorix.im.util.LTCheckUtils;
import com.syrorix.im.util.LTLogUtil;
import com.syrorix.im.util.LTStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Element;

public class LTLoginResponse extends LTResponsePacket{
    private final static String TAG = "LTLoginResponse";

    /**
     * Flat id-to-value pairs from login/parameters/parameter; a repeated id keeps the last value
     * read.
     */
    private HashMap<String,String> mapParam;
    /**
     * Module ids stored as both key and value, so the map acts as a set and duplicate ids collapse
     * into one entry.
     */
    private HashMap<String,String> mapModule;
    /**
     * Service id, then parameter child name, then attribute and text pairs. For example, a service
     * "s" whose parameter holds a host element with port="80" and text "h" gives
     * {s={host={port=80, host=h}}}.
     */
    private HashMap<String,HashMap<String,HashMap<String,String>>> mapService;
    /**
     * Gateway entries in document order, one for each sg element that passed the checks in
     * parsePsgs.
     */
    private List<LTSocketClientAddress> addresses;

    private void addModule(String moduleName){
        mapModule.put(moduleName,moduleName);
    }

    private void addParam(String key,String value){
        mapParam.put(key,value);
    }

    public LTLoginResponse(Element element) {
        super(element);
    }

    /**
     * 获取外网ip和端口
     * @return 成功返回true ，失败返回false
     */
    private boolean parsePsgs(Element loginNode) {
        Element psgs = loginNode.element("sgs");
        if(psgs == null) {
            return false;
        }
        Iterator it = psgs.elementIterator("sg");
        while (it.hasNext()) {
            Element sg = (Element) it.next();
            String id = sg.attributeValue("id");
            // An sg without an id is skipped without failing the whole parse.
            if(id == null) {
                continue;
            }
            String[] strs = id.split("/");
            if(strs.length < 2) {
                return false;
            }
            LTSocketClientAddress sgsInfo = new LTSocketClientAddress();
            String extrGW = strs[0];

            LTLogUtil.d(TAG,"外网：" + extrGW);

            strs = extrGW.split(":");
            if(strs.length < 2) {
                LTLogUtil.d(TAG,"psg 外网属性不全");
                return false;
            }

            LTLogUtil.d(TAG,"外网地址：" + strs[0]);
            LTLogUtil.d(TAG,"外网端口：" + strs[1]);

            sgsInfo.setRemoteIP(strs[0]);
            sgsInfo.setRemotePort(strs[1]);

            // Any main attribute, whatever its value, marks the entry as main.
            String strMain = sg.attributeValue("main");
            if(strMain != null) {
                sgsInfo.setMain(true);
            }

            addresses.add(sgsInfo);

        }
        return true;
    }

    public List<LTSocketClientAddress> getAddresses() {
        return addresses;
    }

    public HashMap<String, HashMap<String, HashMap<String, String>>> getMapService() {
        return mapService;
    }

    public HashMap<String, String> getModules() {
        return mapModule;
    }

    public HashMap<String, String> getPamams() {
        return mapParam;
    }

    @Override
    public void parseData() {
        mapParam = new HashMap<String, String>();
        mapModule = new HashMap<String, String>();
        mapService = new HashMap<String, HashMap<String, HashMap<String, String>>>();
        addresses = new ArrayList<LTSocketClientAddress>();

        // Only the first child of the packet element is examined, and it must be the login node.
        Element loginNode = mElement.elements().get(0);
        if(loginNode == null) {
            LTLogUtil.i(TAG,"parseData, login element is null");
            return;
        }

        if(!"login".equals(loginNode.getName())) {
            LTLogUtil.i(TAG,"parseData, login 节点名错误");
            return;
        }

        // The result is ignored, so a bad gateway list does not stop modules, services or
        // parameters from being parsed.
        parsePsgs(loginNode);

        Element modules = loginNode.element("modules");
        if(null == modules) {
            LTLogUtil.i(TAG,"parseData, login 下不存在modules节点");
            return;
        }

        Iterator it = modules.elementIterator("module");
        while (it.hasNext()) {
            Element module = (Element) it.next();
            if(module == null) {
                continue;
            }

            String moduleName = module.attributeValue("id");
            if(null == moduleName) {
                continue;
            }

            addModule(moduleName);
        }

        // Returning here also skips the parameters section below.
        Element services = loginNode.element("services");
        if(null == services) {
            LTLogUtil.i(TAG,"parseData, services == null");
            return;
        }

        it = services.elementIterator("service");
        while (it.hasNext()) {
            Element service = (Element) it.next();
            String serviceName = service.attributeValue("id");
            if(null == serviceName) {
                continue;
            }

            Element parameter = service.element("parameter");
            if(null == parameter) {
                continue;
            }

            // Each child of the service's parameter element is keyed by its element name, so two
            // children with the same name leave only the later one.
            HashMap<String,HashMap<String,String>> hashMap = new HashMap<String, HashMap<String,String>>();
            Iterator paramIt = parameter.elementIterator();
            while (paramIt.hasNext()) {
                Element param = (Element) paramIt.next();
                String find = param.getName();
                // Attributes go in first, then text values. A text value stored under the same
                // name as an attribute replaces that attribute's value.
                HashMap<String,String> tmpParam = new HashMap<String, String>();
                List<Attribute> attrs = param.attributes();
                if(!LTCheckUtils.isEmpty(attrs)) {
                    for (int i=0; i<attrs.size(); i++) {
                        Object obj = attrs.get(i);
                        if(obj instanceof Attribute) {
                            Attribute attr = (Attribute) obj;
                            tmpParam.put(attr.getName(), attr.getValue());
                        }
                    }
                }
                // A leaf element stores its own text under its own name. An element with children
                // stores each child's non-empty text under that child's name instead and ignores
                // its own text.
                List<Element> subElements = param.elements();
                if(LTCheckUtils.isEmpty(subElements)) {
                    String val = param.getText();
                    if(!LTStringUtils.isEmpty(val)) {
                        tmpParam.put(find, val);
                    }
                } else {
                    for (Element subEle : subElements) {
                        String subVal = subEle.getText();
                        if(!LTStringUtils.isEmpty(subVal)) {
                            tmpParam.put(subEle.getName(), subVal);
                        }
                    }
                }

                hashMap.put(find, tmpParam);
            }

            mapService.put(serviceName, hashMap);
        }

        Element parameters = loginNode.element("parameters");
        if(null == parameters) {
            return;
        }

        it = parameters.elementIterator("parameter");
        while (it.hasNext()) {
            Element param = (Element) it.next();
            if(param == null) {
                continue;
            }

            String paramName = param.attributeValue("id");
            String paramValue = param.attributeValue("value");
            // A parameter needs both id and value attributes; entries missing either are dropped.
            if(null == paramName || null == paramValue) {
                continue;
            }

            addParam(paramName,paramValue);
        }
    }

    /**
     * Login replies are never reported as errors by this class.
     */
    @Override
    public boolean isErrorReturn() {
        return false;
    }
}
